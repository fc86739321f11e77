package com.allatra.koyomimonogatari;

public class AppRuntimeFault17 extends RuntimeException {
}
