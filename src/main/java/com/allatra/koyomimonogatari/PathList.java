package com.allatra.koyomimonogatari;

/**
 * Holds a String array reference as given, without copying it.
 */
public class PathList
{
    String[] values;

    public String[] getValues()
    {
        return this.values;
    }

    public void setValues(String[] paramArrayOfString)
    {
        this.values = paramArrayOfString;
    }
}
