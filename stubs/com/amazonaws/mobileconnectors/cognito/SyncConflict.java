/*
 * Stand-in for a Cognito Sync conflict (a sign-in and sync service is not rebuilt here); records
 * kept on one device never conflict.
 */
package com.amazonaws.mobileconnectors.cognito;

public class SyncConflict {
}
