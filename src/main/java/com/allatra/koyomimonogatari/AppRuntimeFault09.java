package com.allatra.koyomimonogatari;

public class AppRuntimeFault09 extends RuntimeException {
}
