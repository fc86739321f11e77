/*
 * Holds one string array; getRecords returns the stored array itself, uncopied.
 */
package com.allatra.koyomimonogatari;

public class RestoreResponse
{
    String[] values;

    public String[] getRecords()
    {
        return this.values;
    }

    public void setValues(String[] values)
    {
        this.values = values;
    }
}
