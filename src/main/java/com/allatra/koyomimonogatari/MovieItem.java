package com.allatra.koyomimonogatari;

/**
 * One movie of the movie reply, as MovieItemDeserializer fills it.
 */
public class MovieItem {

    public int id;
    public String date;
    public String owner;
    public String type;
    public String url;
    public String title;
    public String description;
    public String pin;
}
