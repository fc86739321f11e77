/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package com.allatra.koyomimonogatari;

public class AppException2
        extends RuntimeException
{
}
