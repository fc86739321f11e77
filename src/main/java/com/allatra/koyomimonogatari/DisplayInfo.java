package com.allatra.koyomimonogatari;

public class DisplayInfo {

    public String title;
    public String subtitle;
    public String caption;
    public String footnote;
}
