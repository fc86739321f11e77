/*
 * Unchecked exception type that adds no state or behaviour to RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class MovieItemDeserializeFault
    extends RuntimeException
{
}
