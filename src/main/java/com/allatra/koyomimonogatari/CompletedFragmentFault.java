package com.allatra.koyomimonogatari;

public class CompletedFragmentFault extends RuntimeException {
}
