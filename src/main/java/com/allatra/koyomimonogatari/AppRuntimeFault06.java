package com.allatra.koyomimonogatari;

public class AppRuntimeFault06 extends RuntimeException {
}
