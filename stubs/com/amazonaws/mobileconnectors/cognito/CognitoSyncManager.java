/*
 * Stand-in for the Cognito Sync client (a sign-in and sync service is not rebuilt here): datasets
 * are kept on the device only.
 */
package com.amazonaws.mobileconnectors.cognito;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

public class CognitoSyncManager {

    private final Context context;
    private final CognitoCachingCredentialsProvider provider;

    public CognitoSyncManager(Context context, Regions region, CognitoCachingCredentialsProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    public Dataset openOrCreateDataset(String datasetName) {
        return new Dataset(context, provider.getIdentityId(), datasetName);
    }
}
