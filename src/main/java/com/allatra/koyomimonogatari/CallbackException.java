package com.allatra.koyomimonogatari;

public class CallbackException extends RuntimeException {
}
