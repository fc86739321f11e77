/*
 * Stand-in for the AWS SDK's client configuration (the AWS backend can't be reached here).
 * The app only creates one and hands it to the other clients.
 */
package com.amazonaws;

public class ClientConfiguration {
}
