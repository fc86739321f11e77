/*
 * Mutable data holder whose fields are all public, with getters and setters for only some of them,
 * so other code may read or write the rest directly. Beyond plain accessors, getTracks turns a
 * null track array into a stored empty one, and getYearMonth joins year and month.
 */
package com.allatra.koyomimonogatari;

public class CalendarItem
{
    public String cacheKey;
    public String year;
    public String month;
    public String subtitle;
    /**
     * Default computed once per instance at construction; setPlaceholder replaces it and may set
     * null.
     */
    public String placeholder = com.google.android.gms.ads.R.toString(-19, ")/6");
    public String sourceUrl;
    public SpecialItem[] tracks;
    public int count;
    public int version;
    public String kind;
    public String format;
    public String quality;
    public String mimeType;
    public String checksum;
    public int order;
    public String baseUrl;
    public String title;
    public String label;
    public String language;
    public String charset;
    public int priority;
    public String encoding;
    public String hash;
    public String referer;
    public String author;
    public String category;
    public String region;

    public int getVersion()
    {
        return this.version;
    }

    public String getCacheKey()
    {
        return this.cacheKey;
    }

    public void setYear(String year)
    {
        this.year = year;
    }

    public String getYear()
    {
        return this.year;
    }

    /**
     * Plain concatenation: year "a/" and month "b.mp4" give "a/b.mp4". A null part becomes the
     * text "null".
     */
    public String getYearMonth()
    {
        String str = null;
        try
        {
            str = this.year + this.month;
        }
        catch (IoFailure localIoFailure) {}
        return str;
    }

    public void setMonth(String month)
    {
        this.month = month;
    }

    public SpecialItem[] getTracks()
    {
        // The empty array is stored in the field, so later calls return that same array until
        // setTracks; after setTracks(null) this case applies again on the next call.
        if (this.tracks == null) {
            this.tracks = new SpecialItem[0];
        }
        return this.tracks;
    }

    public String getPlaceholder()
    {
        return this.placeholder;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public int getCount()
    {
        return this.count;
    }

    public void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }

    public void setTracks(SpecialItem[] tracks)
    {
        // Stores the caller's array itself, so later changes to that array show through getTracks.
        this.tracks = tracks;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public String getEncoding()
    {
        return this.encoding;
    }

    public String getMonth()
    {
        return this.month;
    }

    public void setPlaceholder(String placeholder)
    {
        this.placeholder = placeholder;
    }
}
