/*
 * Stand-in for Amazon Mobile Analytics' start-up failure (an analytics service is not rebuilt here).
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

public class InitializationException extends Exception {

    public InitializationException(String message) {
        super(message);
    }
}
