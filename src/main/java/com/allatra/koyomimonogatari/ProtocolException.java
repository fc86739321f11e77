package com.allatra.koyomimonogatari;

public class ProtocolException extends RuntimeException {
}
