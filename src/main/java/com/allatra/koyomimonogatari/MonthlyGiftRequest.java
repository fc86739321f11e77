/*
 * ListItem subtype that adds one title2 string with a plain getter and setter.
 */
package com.allatra.koyomimonogatari;

public class MonthlyGiftRequest
        extends ListItem
{
    protected String title2;

    public String getTitle2()
    {
        return this.title2;
    }

    public void setTitle2(String title2)
    {
        this.title2 = title2;
    }
}
