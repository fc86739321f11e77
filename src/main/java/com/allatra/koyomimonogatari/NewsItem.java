/*
 * Public mutable fields for a news entry: url, title, count, summary.
 */
package com.allatra.koyomimonogatari;

public class NewsItem {

    public String url;
    public String title;
    public int count;
    public String summary;
}
