package com.allatra.koyomimonogatari;

public class AppRuntimeFault14 extends RuntimeException {
}
