package com.allatra.koyomimonogatari;

public class ResourceException3 extends RuntimeException {
}
