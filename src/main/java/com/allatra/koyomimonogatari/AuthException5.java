package com.allatra.koyomimonogatari;

public class AuthException5 extends RuntimeException {
}
