package com.allatra.koyomimonogatari;

public class ValidationException2 extends RuntimeException {
}
