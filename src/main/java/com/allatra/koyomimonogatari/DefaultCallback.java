package com.allatra.koyomimonogatari;

/**
 * A callback whose methods do nothing by default.
 */
public class DefaultCallback {

    public void onStart(){}
    public void onEvent(Object param){}
}
