package com.allatra.koyomimonogatari;

public class AppRuntimeFault21 extends RuntimeException {
}
