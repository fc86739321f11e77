/*
 * Wraps a Cognito caching credentials provider that is built once at construction. It offers an
 * expiry check on the session credentials and an asynchronous identity id lookup. The lookup runs
 * on a fresh thread and reports back through a callback that MainThread.post runs, so callers of
 * fetchIdentityId never block on it.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.SDKGlobalConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IdentityProvider {
    private static final String TAG = IdentityProvider.class.getSimpleName();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private CognitoCachingCredentialsProvider credentialsProvider;

    public IdentityProvider(Context context, ClientConfiguration config) {
        initProvider(context, config);
    }

    private final void initProvider(Context context, ClientConfiguration config) {
        try {
            // The provider gets the context, an identity pool string decoded at runtime, the
            // region from AppConfig.primaryRegion, and the given client configuration.
            credentialsProvider = new CognitoCachingCredentialsProvider(
                    context,
                    com.google.android.gms.ads.R.toString(4,
                            "eu+ig{~cil}{= (up $u-(*6z..+-57eg(>?;1'h5h=;(r&r\"!%"),
                    AppConfig.primaryRegion, config);
        } catch(ProviderException e) {
        }
    }
    /**
     * Immediately checks the current session credentials for the provider.
     * @return {@code true} if the session has expired or {@code false} otherwise.
     */
    public boolean isExpired() {
        // With no expiration date known, the credentials count as expired.
        boolean expired = true;
        Date d = credentialsProvider.getSessionCredentitalsExpiration();
        if(d != null) {
            // cal is the current time corrected by the SDK's global clock offset, which is in
            // seconds and so is multiplied to milliseconds. For example, an expiration at 10,000
            // ms with a clock at 12,000 ms and an offset of 1 s gives cal = 11,000 and a
            // difference of -1,000, so the session is expired.
            long cal = System.currentTimeMillis()
                    - 1000 * SDKGlobalConfiguration.getGlobalTimeOffset();

            expired = d.getTime() - cal < 0L;
        }
        return expired;
    }


    /**
     * @return an instance of the provider.
     */
    public CognitoCachingCredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    /**
     * Fetches the identity id on a background thread and passes the result
     * or the error to the callback.
     * @param callback success or error.
     */
    public void fetchIdentityId(final IdentityCallback callback) {
        try {
            new Thread(new Runnable() {
                Exception error = null;

                @Override
                public void run() {
                    String identityId = null;
                    try {
                        // Any exception from the lookup is stored in error and handed to the
                        // callback instead of being thrown on this thread.
                        identityId = getCredentialsProvider().getIdentityId();
                    } catch(Exception e) {
                        error = e;
                    } finally {
                        // A final copy lets the inner Runnable capture the result, and the finally
                        // block posts the callback on both success and failure.
                        final String id = identityId;
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Only one of onError and onSuccess is called; onSuccess
                                    // receives the id, which is null only if getIdentityId
                                    // returned null.
                                    if(error != null) callback.onError(error);
                                    else callback.onSuccess(id);
                                } catch(CallbackException e) {
                                }
                            }
                        });
                    }
                }
            }).start();
        } catch(ProviderException outer) {
        }
    }

    /**
     * Generic Identity provider callback.
     */
    public interface IdentityCallback {
        void onSuccess(String identityId);
        void onError(Exception ex);
    }
}
