package com.allatra.koyomimonogatari;

public class AppErrorBase extends RuntimeException {
}
