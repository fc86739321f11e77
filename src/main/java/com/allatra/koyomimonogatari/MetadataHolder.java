package com.allatra.koyomimonogatari;

public class MetadataHolder {

    public MarkerItem[] markers;
}
