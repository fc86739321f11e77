package com.allatra.koyomimonogatari;

public class AppErrorZero extends RuntimeException {
}
