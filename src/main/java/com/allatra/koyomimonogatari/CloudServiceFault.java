package com.allatra.koyomimonogatari;

public class CloudServiceFault extends RuntimeException {
}
