package com.allatra.koyomimonogatari;

public class CoordinateSerializeFault extends RuntimeException {
}
