package com.allatra.koyomimonogatari;

public class AppRuntimeFault05 extends RuntimeException {
}
