/*
 * Stand-in for the AWS SDK's region (the AWS backend can't be reached here).
 */
package com.amazonaws.regions;

public class Region {

    private final Regions region;

    private Region(Regions region) {
        this.region = region;
    }

    public static Region getRegion(Regions region) {
        return new Region(region);
    }

    public String getName() {
        return region.getName();
    }
}
