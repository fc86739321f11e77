/*
 * Unchecked exception type with an empty body and the default constructor.
 */
package com.allatra.koyomimonogatari;

public class CacheLimitException
        extends RuntimeException
{
}
