package com.allatra.koyomimonogatari;

public class AppRuntimeFault04 extends RuntimeException {
}
