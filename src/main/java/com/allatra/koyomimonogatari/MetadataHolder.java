package com.allatra.koyomimonogatari;

public class MetadataHolder {

    public MetadataEntry[] entries;
}
