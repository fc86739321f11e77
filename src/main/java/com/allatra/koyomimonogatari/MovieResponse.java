package com.allatra.koyomimonogatari;

public class MovieResponse {

    public MarkerItem[] markers;
}
