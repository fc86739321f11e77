package com.allatra.koyomimonogatari;

public class AppRuntimeFault18 extends RuntimeException {
}
