/*
 * Holds a month's gift as four strings, each null until its setter runs; MonthlyGiftDeserializer
 * sets all four.
 */
package com.allatra.koyomimonogatari;

/**
 * The gift of a completed month, as MonthlyGiftDeserializer fills it.
 */
public class MonthlyGiftResponse {

    /**
     * Values are kept exactly as the JSON supplied them; the date, for one, stays an unparsed
     * string.
     */
    private String id;
    private String title;
    private String date;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
