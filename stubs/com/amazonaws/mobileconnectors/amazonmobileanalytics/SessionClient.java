/*
 * Stand-in for Amazon Mobile Analytics' session client (an analytics service is not rebuilt here).
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

public class SessionClient {

    private boolean paused;

    public void pauseSession() {
        paused = true;
    }

    public void resumeSession() {
        paused = false;
    }
}
