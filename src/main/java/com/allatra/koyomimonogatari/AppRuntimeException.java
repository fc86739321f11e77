package com.allatra.koyomimonogatari;

/**
 * An exception expressing app runtime exceptions. <br>
 * 暦物語実行時例外を表現する例外。
 */
public class AppRuntimeException extends RuntimeException {
}
