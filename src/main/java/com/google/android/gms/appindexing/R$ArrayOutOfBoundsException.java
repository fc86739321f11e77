/*
 * Unchecked exception type adding no fields or methods to RuntimeException.
 */
package com.google.android.gms.appindexing;

public class R$ArrayOutOfBoundsException extends RuntimeException
{
}
