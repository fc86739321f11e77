package com.allatra.koyomimonogatari;

public class AppRuntimeFault20 extends RuntimeException {
}
