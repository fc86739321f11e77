/*
 * Stand-in for the Cognito sign-in service's credentials provider (a sign-in service is not
 * rebuilt here). It makes an identity id once for the given pool, keeps it on the device, and
 * gives each session an expiry an hour ahead.
 */
package com.amazonaws.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Regions;

import java.util.Date;
import java.util.UUID;

public class CognitoCachingCredentialsProvider implements AWSCredentialsProvider {

    private static final long SESSION_MILLIS = 60 * 60 * 1000L;

    private final SharedPreferences prefs;
    private final String poolId;
    private final Regions region;
    private Date sessionExpiration;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region,
                                             ClientConfiguration configuration) {
        this.prefs = context.getSharedPreferences(CognitoCachingCredentialsProvider.class.getName(),
                Context.MODE_PRIVATE);
        this.poolId = identityPoolId;
        this.region = region;
    }

    public synchronized String getIdentityId() {
        String key = "identityId:" + poolId;
        String id = prefs.getString(key, null);
        if (id == null) {
            id = region.getName() + ":" + UUID.randomUUID();
            prefs.edit().putString(key, id).commit();
        }
        return id;
    }

    public synchronized Date getSessionCredentitalsExpiration() {
        if (sessionExpiration == null || sessionExpiration.getTime() < System.currentTimeMillis()) {
            getIdentityId();
            sessionExpiration = new Date(System.currentTimeMillis() + SESSION_MILLIS);
        }
        return sessionExpiration;
    }
}
