/*
 * Stand-in for the AWS SDK's region names (the AWS backend can't be reached here): the regions
 * that the app names.
 */
package com.amazonaws.regions;

public enum Regions {
    AP_NORTHEAST_1("ap-northeast-1"),
    US_EAST_1("us-east-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
