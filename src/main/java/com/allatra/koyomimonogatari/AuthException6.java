/*
 * Unchecked exception type that declares nothing beyond what RuntimeException provides.
 */
package com.allatra.koyomimonogatari;

public class AuthException6
    extends RuntimeException
{
}
