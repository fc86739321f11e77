/*
 * Unchecked exception with no members; R.toString catches it and returns null.
 */
package com.google.android.gms.ads;

public class R$IOException extends RuntimeException
{
}
