/*
 * Holds the movie array, which stays null unless MovieResponseDeserializer finds its key.
 */
package com.allatra.koyomimonogatari;

public class MovieResponse {

    public MovieItem[] items;
}
