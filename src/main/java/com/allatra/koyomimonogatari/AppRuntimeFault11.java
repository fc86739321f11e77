package com.allatra.koyomimonogatari;

public class AppRuntimeFault11 extends RuntimeException {
}
