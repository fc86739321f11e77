package com.allatra.koyomimonogatari;

public class AppRuntimeFault10 extends RuntimeException {
}
