package com.allatra.koyomimonogatari;

public class AppRuntimeFault01 extends RuntimeException {
}
