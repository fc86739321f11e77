package com.allatra.koyomimonogatari;

public class ValidationException7 extends RuntimeException {
}
