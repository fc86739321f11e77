package com.allatra.koyomimonogatari;

public class AppRuntimeFault15 extends RuntimeException {
}
