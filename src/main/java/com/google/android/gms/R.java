package com.google.android.gms;

/**
 * Placeholder for the project's hidden-string helper: it decodes nothing. It gives back the given
 * string followed by the number, so a value is never blank ("" and 135 give "135").
 */
public final class R
{
  public static String valueOf(String s, int i)
  {
    return s + i;
  }
}
