package com.allatra.koyomimonogatari;

public class TimeoutException4 extends RuntimeException {
}
