/*
 * Builds and holds one process-wide set of cloud clients, all sharing one IdentityProvider's
 * credentials: an SnsPushManager loaded with a topic list, a Lambda invoker factory, a Cognito
 * sync manager and, when it initializes, a Mobile Analytics manager. init must run first. It
 * assembles the instance through the nested Builder and stores it in a static field; callers then
 * reach the clients through getInstance and the getters. upload and openDataset use the stored
 * context, provider and client configuration. Both swallow CloudServiceFault: upload just returns,
 * and openDataset returns null.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.InitializationException;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager;
import com.amazonaws.mobileconnectors.cognito.Dataset;
import com.amazonaws.mobileconnectors.lambdainvoker.LambdaInvokerFactory;
import com.amazonaws.regions.Regions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudServices {

    /**
     * Null until init or setInstance stores a value; setInstance replaces it unconditionally.
     */
    private static CloudServices sInstance;

    /**
     * Comes only from Builder.build, which passes the application context rather than the context
     * given to the Builder.
     */
    private final Context context;

    private SnsPushManager pushManager;

    private CognitoSyncManager syncManager;

    private LambdaInvokerFactory lambdaFactory;

    private MobileAnalyticsManager analytics;

    private IdentityProvider provider;

    private static final String TAG = CloudServices.class.getSimpleName();

    private ClientConfiguration clientConfig;

    /**
     * Creates every client eagerly, in this order: push manager and its topics, Lambda factory,
     * sync manager, analytics. Any exception from these steps other than InitializationException
     * propagates to Builder.build. An InitializationException from analytics leaves analytics
     * null, so callers of getAnalytics must check for null.
     */
    private CloudServices(Context context, String poolId, Regions awsRegion,
                          IdentityProvider provider, ClientConfiguration clientConfig) {

        this.context = context;
        this.provider = provider;
        this.clientConfig = clientConfig;

        pushManager = new SnsPushManager(
                context, provider.getCredentialsProvider(),
                com.google.android.gms.R.valueOf("", 135),
                com.google.android.gms.ads.R.toString(-65, ""),
                clientConfig);

        // topic list
        List<String> topics = new ArrayList<>();
        // One leading topic is added before the AppConfig.topicNames entries, so it stays first in
        // the array handed to loadTopics.
        topics.add(com.google.android.gms.R.valueOf("", -20));
        topics.addAll(Arrays.asList(AppConfig.topicNames));

        pushManager.loadTopics(topics.toArray(new String[topics.size()]));

        // The Lambda and sync clients both take AppConfig.secondaryRegion and the provider's
        // credentials provider.
        lambdaFactory = new LambdaInvokerFactory(
                this.context, AppConfig.secondaryRegion, provider.getCredentialsProvider());

        syncManager = new CognitoSyncManager(
                this.context, AppConfig.secondaryRegion, provider.getCredentialsProvider());

        try {
            analytics = MobileAnalyticsManager.getOrCreateInstance(
                    context, com.google.android.gms.R.valueOf("", 80),
                    AppConfig.fallbackRegion, provider.getCredentialsProvider());
        } catch (InitializationException ex) {
            // analytics stays unavailable
        }
    }

    /**
     * Does nothing once an instance is stored, so repeated calls keep the first one. One fresh
     * ClientConfiguration is given to both the IdentityProvider and the Builder, so both use the
     * same settings. If build returns null, null is stored and the next init call builds again.
     */
    public static void init(Context context) {

        if (getInstance() == null) {

            ClientConfiguration configuration = new ClientConfiguration();
            IdentityProvider identityProvider = new IdentityProvider(context, configuration);
            CloudServices instance = new CloudServices.Builder(context)
                    .setRegion(AppConfig.primaryRegion)
                    .setPoolId(com.google.android.gms.R.valueOf("", 5))
                    .setProvider(identityProvider)
                    .setClientConfiguration(configuration)
                    .build();
            setInstance(instance);
        }
    }

    /**
     * Overwrites the singleton without checks; storing null makes the next init rebuild every
     * client.
     */
    public static void setInstance(CloudServices instance) {

        sInstance = instance;
    }

    public static CloudServices getInstance() {

        return sInstance;
    }

    /**
     * Configures a CloudContext.Uploader with this instance's context, provider and client
     * configuration and the app's files directory, then runs it with the given callback. A
     * CloudServiceFault from setup or execution is caught and dropped, so the caller sees no
     * error.
     */
    public void upload(final CloudContext.Callback callback) {

        try {
            new CloudContext.Uploader()
                    .setContext(context)
                    .setProvider(provider)
                    .setPath(com.google.android.gms.R.valueOf("", 176))
                    .setDirectory(context.getFilesDir().getAbsolutePath())
                    .setName(com.google.android.gms.ads.R.toString(1073, ""))
                    .setClientConfiguration(clientConfig)
                    .execute(callback);
        } catch (CloudServiceFault ex) {
        }
    }

    public LambdaInvokerFactory getLambdaFactory() { return lambdaFactory; }

    public IdentityProvider getProvider() {

        return provider;
    }

    /**
     * Opens the named dataset through openOrCreateDataset, which creates it if needed. Returns
     * null when that call throws CloudServiceFault, so callers must check the result.
     */
    public Dataset openDataset(String name) {

        Dataset dataset = null;
        try {
            dataset = syncManager.openOrCreateDataset(name);
        } catch (CloudServiceFault ex) {
        }

        return dataset;
    }

    /**
     * Null when Mobile Analytics initialization threw in the constructor.
     */
    public MobileAnalyticsManager getAnalytics() {

        return analytics;
    }

    public SnsPushManager getPushManager() {

        return pushManager;
    }

    /**
     * Collects constructor arguments. Setters return this for chaining, and any field left unset
     * stays null. The context passed in must be non-null, because its application context is taken
     * immediately.
     */
    public static class Builder {

        private Context context;

        private String poolId;

        private ClientConfiguration clientConfig;

        private Regions region;

        private IdentityProvider provider;

        public Builder(Context context) {

            this.context = context.getApplicationContext();
        }

        public Builder setPoolId(String poolId) {

            this.poolId = poolId;

            return this;
        }

        /**
         * Runs the private constructor on every call, so calling build twice creates two separate
         * client sets. Returns null if construction throws CloudServiceFault. The provider must be
         * set first: the constructor calls getCredentialsProvider on it straight away, and the
         * NullPointerException from a null provider is not caught here.
         */
        public CloudServices build() {

            CloudServices services = null;
            try {
                services = new CloudServices(context, poolId, region, provider, clientConfig);
            } catch (CloudServiceFault ex) {
            }

            return services;
        }

        public Builder setClientConfiguration(ClientConfiguration clientConfig) {

            this.clientConfig = clientConfig;

            return this;
        }

        public Builder setRegion(Regions region) {

            this.region = region;

            return this;
        }

        public Builder setProvider(IdentityProvider provider) {

            this.provider = provider;

            return this;
        }

    }
}
