/*
 * Stand-in for the AWS SDK's global settings (the AWS backend can't be reached here): the clock
 * offset, in seconds, between this device and the service, which here is none.
 */
package com.amazonaws;

public class SDKGlobalConfiguration {

    public static int getGlobalTimeOffset() {
        return 0;
    }
}
