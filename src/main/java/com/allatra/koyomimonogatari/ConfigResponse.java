/*
 * Holder of eight string fields and one int index, written directly by the config JSON
 * deserializer.
 */
package com.allatra.koyomimonogatari;

public class ConfigResponse
{
    public String token;
    public String extension;
    public String source;
    public int index;
    public String host;
    public String language;
    public String path;
    public String uploader;
    public String name;
}
