package com.allatra.koyomimonogatari;

public class DownloadException2 extends RuntimeException {
}
