package com.allatra.koyomimonogatari;

public class AppRuntimeFault22 extends RuntimeException {
}
