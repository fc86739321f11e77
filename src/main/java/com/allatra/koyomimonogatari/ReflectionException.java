package com.allatra.koyomimonogatari;

public class ReflectionException extends RuntimeException {

}
