/*
 * A lazily created singleton that holds app-wide state: screen size, application context, the
 * cloud services handle, session credentials, cached responses and one MediaPlayer.
 * initialize(Activity) has to run first, because the Lambda-calling methods return silently while
 * cloudServices is null and saveData/loadProgress throw while context is null. Every remote call
 * follows one pattern: build a Lambda proxy, fill a request (usually through populateRequest), run
 * the call in an AsyncTask, then report failure with callback.onStart() and success with
 * callback.onEvent(result) on the UI thread. refreshSession stores the credentials that
 * openConnection attaches to the HTTP requests behind audio playback and image downloads. Progress
 * moves between ProgressStore JSON and an encrypted private file.
 */
package com.allatra.koyomimonogatari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ImageView;

import com.amazonaws.mobileconnectors.cognito.Dataset;
import com.amazonaws.mobileconnectors.cognito.Record;
import com.amazonaws.mobileconnectors.cognito.SyncConflict;
import com.amazonaws.mobileconnectors.cognito.exceptions.DataStorageException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lint warnings for unused members and parameters that always receive the same value are
 * suppressed for the whole class.
 */
@SuppressWarnings({"unused", "SameParameterValue"})
final public class AppHelper {

    // Used by startRefreshTimer as both the first delay and the repeat period; 300000 ms is five
    // minutes.
    public static final int REFRESH_INTERVAL_MS = 300000;
    // Passed to FileCache as its time to live in initialize; 600 s is ten minutes.
    public static final int CACHE_TTL_SECONDS = 600;
    // Passed to requestPermissions by checkPermission, so the activity's permission-result
    // callback can match the answer to this request.
    public static final int PERMISSION_REQUEST_CODE = 112;

    // Internal resources
    private final static String TAG = AppHelper.class.getSimpleName();
    // Created on the first getInstance call and shared afterwards.
    private static AppHelper instance = null;
    // Application context captured in initialize; saveData, loadProgress, the version getters and
    // trackScreen depend on it being set.
    private android.content.Context context;
    // Real display size in pixels, including areas under system bars; populateRequest sends its x
    // and y, and getScreenSuffix derives a resource suffix from it.
    private android.graphics.Point screenSize;
    // Created with the singleton, so it is bound to the Looper of the thread that first calls
    // getInstance; displayImage posts cache hits through it.
    private final android.os.Handler handler = new android.os.Handler();
    // Filled by initialize; each Lambda-calling method returns early, without calling back, while
    // this is null.
    private CloudServices cloudServices;

    // Callback of the latest playAudio call; stopPlayback notifies it with onEvent(null) and then
    // clears it.
    private DefaultCallback listener;
    // Daemon timer created in startRefreshTimer after the first successful session refresh.
    private java.util.Timer refreshTimer;
    // Last configuration from fetchConfig, null until that succeeds; its token seeds request ids
    // when ProgressStore has none, and getThemeColor reads it.
    public ConfigResponse config;
    // Movie list from fetchMovies, stored with its items reversed.
    public MovieResponse movies;
    // Items from fetchNews; getNews hands out an empty array instead of null while this is unset.
    public NewsItem[] news;
    // Last result of fetchMonthlyGift.
    public MonthlyGiftResponse monthlyGift;
    // Session credentials from refreshSession; openConnection refuses to build a connection while
    // this is null and reads domain, userId, sessionToken and accessKey from it.
    private AuthResponse credentials;
    // Single player shared by playAudio and stopPlayback, created on the first playAudio call.
    private android.media.MediaPlayer mediaPlayer;

    // Link currently playing or preparing; playAudio compares against it to treat a repeated link
    // as a stop, and completion or error clears it.
    private String currentUrl;
    // 0 and null below mean "not read yet", so the version getters query PackageManager until a
    // value is stored.
    private int versionCode = 0;
    private String versionName = null;

    // Created on first use by trackScreen from the stored context.
    private com.google.android.gms.analytics.GoogleAnalytics analytics;
    // Taken from CloudServices in registerPush and used by its background task.
    private SnsPushManager pushManager;

    // Private so instances come only from getInstance.
    private AppHelper() {
    }

    // Helper methods
    private BaseRequest populateRequest(BaseRequest request) {
        // Fills the fields shared by every request in place and returns the same object. It sets
        // the version name as title, the version code through setLabelFromInt, screen width and
        // height as position and pages, type 1, a fixed url string and the identity id as
        // description. Returns null on GuardException, and that null then reaches
        // AsyncTask.execute as the request parameter.
        try {
            // Add application metadata to request
            request.setTitle(this.getVersionName());
            // Both version getters read PackageManager through context, and getScreenSize is null,
            // until initialize has run.
            request.setLabelFromInt(this.getVersionCode());

            // Add screen size to request
            request.setPosition(this.getScreenSize().x);
            request.setPages(this.getScreenSize().y);
            // Every request built here carries type 1.
            request.setType(1);
            request.setUrl(com.google.android.gms.ads.R.toString(17, ""));

            // Add identity to request
            request.setDescription(this.getIdentityId());
        } catch (GuardException e) {
            // Callers do not check for null; the background call then receives null and ends up
            // reporting failure through onStart.
            request = null;
        }
        return request;
    }

    // Creates an empty BaseRequest and fills it through populateRequest. Used by the calls that
    // need only the common fields: auth, config, movies and news. Returns null when populating
    // fails.
    private BaseRequest buildRequest() {
        try {
            return this.populateRequest(new BaseRequest());
        } catch (GuardException e) {
        }
        return null;
    }

    // Requests session credentials off the UI thread. On success it stores them in credentials,
    // writes userId, sessionToken and accessKey as cookies for auth.domain so WebView requests
    // carry them, and then calls callback.onEvent(auth). A null result, or a failure to start the
    // task, calls callback.onStart(). While cloudServices is null it does nothing and calls
    // neither method.
    private void refreshSession(final DefaultCallback callback) {
        if (cloudServices == null) {
            return;
        }
        // A fresh proxy is built on each call, with Gson binding the request and response objects
        // to the Lambda payload.
        final AppLambdaApi api = cloudServices.getLambdaFactory().build(AppLambdaApi.class, new GsonDataBinder());
        try {
            new android.os.AsyncTask<BaseRequest, Void, AuthResponse>() {
                @Override
                protected AuthResponse doInBackground(BaseRequest... params) {
                    // Any exception, including network and Lambda errors, becomes null, so
                    // onPostExecute reports failure.
                    try {
                        // Asynchronously apply request and return value received
                        return api.getAuth(params[0]);
                    } catch (Exception ex) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(AuthResponse auth) {
                    try {
                        // Store the received credentials as cookies and pass them to the callback
                        if (auth == null) {
                            // A null response means the call failed; onStart serves as the failure
                            // signal throughout this class.
                            callback.onStart();
                        } else {
                            // Stored before the cookies are written, so openConnection can already
                            // use the new session even if cookie setup then throws.
                            credentials = auth;

                            // CookieSyncManager is created and started before the cookies are
                            // written and synced after, which persists them on older platform
                            // versions that still rely on it.
                            android.webkit.CookieSyncManager.createInstance(context);
                            android.webkit.CookieSyncManager.getInstance().startSync();
                            android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
                            cookieManager.setAcceptCookie(true);
                            String cookieDomain = auth.domain;
                            // Each cookie is a fixed prefix followed by one credential field, and
                            // all three are set on the same domain.
                            cookieManager.setCookie(cookieDomain, com.google.android.gms.ads.R.toString(1073, "") + auth.userId);
                            cookieManager.setCookie(cookieDomain, com.google.android.gms.ads.R.toString(231, "") + auth.sessionToken);
                            cookieManager.setCookie(cookieDomain, com.google.android.gms.R.valueOf("", -22) + auth.accessKey);

                            android.webkit.CookieSyncManager.getInstance().sync();
                            // The callback sees the new credentials only after the cookies are
                            // synced.
                            callback.onEvent(auth);
                        }
                    } catch (GuardException e) {
                    }
                }
            }.execute(buildRequest());
        } catch (Exception e) {
            // Reached when building the request or starting the task throws.
            callback.onStart();
        }
    }

    // Asks the media scanner to index one file with the given MIME type so it shows up in gallery
    // apps. The completion callback is empty, so the caller gets no notice of the result.
    public static void scanMediaFile(Activity activity, String path, String mimeType) {
        try {
            // Instruct system to index the file in the media library
            android.media.MediaScannerConnection.scanFile(activity,
                    new String[]{path}, new String[]{mimeType},
                    new android.media.MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String scannedPath, android.net.Uri uri) {
                        }
                    });
        } catch (GuardException e) {
        }
    }

    // Returns the shared instance, creating it on first use; the constructor does no setup, so
    // initialize still has to be called.
    public static AppHelper getInstance() {

        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    // Prepares the singleton from a launching activity: it records the real display size, keeps
    // the application context, starts CloudServices and configures FileCache with
    // CACHE_TTL_SECONDS. Returns false when CloudServices yields no instance or a GuardException
    // occurs; in that case the remote methods do nothing.
    public boolean initialize(Activity activity) {
        try {

            // Cache critical UI objects
            screenSize = new android.graphics.Point();
            // getRealSize includes areas covered by system bars, so the values can be larger than
            // the app window.
            activity.getWindowManager().getDefaultDisplay().getRealSize(screenSize);
            // The application context is kept rather than the activity, since this singleton holds
            // it for the life of the process.
            context = activity.getApplicationContext();

            // Start cloud services manager
            CloudServices.init(context);
            cloudServices = CloudServices.getInstance();

            if (cloudServices == null) {
                return false;
            }

            // Start file cache
            FileCache.getInstance().setContext(context).setTtlSeconds(CACHE_TTL_SECONDS);

            return true;
        } catch (GuardException e) {
            return false;
        }
    }

    // Reports whether PackageManager knows the package. getApplicationInfo throws
    // NameNotFoundException when the package is absent, and that exception is the only negative
    // signal.
    private boolean isPackageInstalled(String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Returns true when a fixed command can be started as a process; the process is destroyed at
    // once, so only whether it starts matters, not its output. When starting it throws IOException
    // and checkPackages is true, it returns true if any of five fixed package names is installed,
    // and false otherwise. Exceptions other than IOException are not caught here.
    public boolean checkCommandOrPackages(boolean checkPackages) {
        try {
            // exec throws IOException when the command cannot be found or run, which sends control
            // to the package check.
            Runtime.getRuntime().exec(com.google.android.gms.R.valueOf("", 6)).destroy();
            return true;
        } catch (java.io.IOException e1) {
            if (checkPackages) {
                String[] packageNames = {
                        com.google.android.gms.R.valueOf("", 795),
                        com.google.android.gms.ads.R.toString(5, ""),
                        com.google.android.gms.ads.R.toString(-61, ""),
                        com.google.android.gms.ads.R.toString(1749, ""),
                        com.google.android.gms.R.valueOf("", 58)
                };
                // Stops at the first installed package.
                for (String packageName : packageNames) {
                    if (this.isPackageInstalled(packageName)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    // Passes empty data to recordEvent, which reports the event to both Google Analytics and the
    // cloud analytics client.
    public void logEvent(String eventId) {
        try {
            recordEvent(eventId, "");
        } catch (GuardException ex) {
        }
    }

    // Sends a screen view with no category; trackScreen leaves the name unchanged when the
    // category is empty.
    public void trackSimpleScreen(String screenName) {
        try {
            trackScreen(screenName, "");
        } catch (GuardException e) {
        }
    }

    // Creates the GoogleAnalytics instance on first use from the stored context, and does nothing
    // before initialize. Each call builds a new Tracker for a fixed tracker id string. The screen
    // name is the name alone, or the name, a space and the category: "Home" with "News" gives
    // "Home News".
    public void trackScreen(String screenName, String category) {
        try {
            if (analytics == null) {
                if (context == null) {
                    return;
                } else {
                    analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context);
                    if (analytics == null) {
                        return;
                    }
                }
            }
            com.google.android.gms.analytics.Tracker tracker = analytics.newTracker(com.google.android.gms.R.valueOf("", -58));
            // category must not be null, since equals is called on it.
            tracker.setScreenName(screenName + (category.equals("") ? "" : (" ".concat(category))));
            tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        } catch (GuardException e) {
        }
    }

    // Null until initialize has run.
    public Point getScreenSize() {
        return screenSize;
    }

    // Loads saved progress, then asks the Lambda API for daily calendar entries for the stored
    // ids. Each non-null item is saved into ProgressStore, and its cache key goes into a cloud
    // dataset that is then synchronized. Progress is written back to disk, and the response goes
    // to callback.onEvent. A null response, or a failure to start the task, calls onStart.
    public void fetchDailyCalendar(final DefaultCallback callback) {
        // Loading first makes getIds reflect what is on disk and not only what is in memory.
        this.loadProgress();

        String[] ids = ProgressStore.getInstance().getIds();
        if (ids == null || ids.length == 0) {
            // With no stored ids the config token is sent alone, so config must already be set by
            // fetchConfig; a null config throws here.
            ids = new String[]{config.token};
        }
        final DailyCalendarRequest request = new DailyCalendarRequest(ids);

        // This check comes after loadProgress and request building, so the disk read still happens
        // when cloud services are missing.
        if (cloudServices == null) {
            return;
        }
        final AppLambdaApi api = cloudServices.getLambdaFactory().build(AppLambdaApi.class, new GsonDataBinder());
        try {
            new android.os.AsyncTask<DailyCalendarRequest, Void, DailyCalendarResponse>() {
                @Override
                protected DailyCalendarResponse doInBackground(DailyCalendarRequest... params) {
                    try {
                        // Asynchronously apply request and return value received
                        return api.getDailyCalendar(params[0]);
                    } catch (Exception ex) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(DailyCalendarResponse response) {
                    try {
                        if (response == null) {
                            callback.onStart();
                        } else {

                            // The dataset is opened through getInstance, which returns this same
                            // object.
                            Dataset dataset = AppHelper.getInstance().cloudServices.openDataset(com.google.android.gms.R.valueOf("", 2193));

                            // Null items are skipped; each kept item goes to ProgressStore and,
                            // under its cache key with an empty value, into the dataset.
                            for (int i = 0; i < response.size(); i++) {
                                if (response.getItem(i) != null) {

                                    // Store records in memory
                                    ProgressStore.getInstance().saveRecord(response.getItem(i));
                                    // Store record keys in the dataset
                                    dataset.put(response.getItem(i).getCacheKey(), "");
                                }
                            }
                            // synchronize runs in the background and is not awaited, so
                            // saveProgress and the callback below run before it finishes.
                            dataset.synchronize(new Dataset.SyncCallback() {

                                @Override
                                public boolean onConflict(Dataset dataset, List<SyncConflict> conflicts) {
                                    // Returning false aborts the sync when conflicts are found,
                                    // instead of resolving them.
                                    return false;
                                }

                                @Override
                                public boolean onDatasetDeleted(Dataset dataset, String datasetName) {
                                    // Returning false stops the sync instead of accepting the
                                    // remote deletion.
                                    return false;
                                }

                                @Override
                                public boolean onDatasetsMerged(Dataset dataset, List<String> datasetNames) {
                                    // Returning false stops the sync instead of accepting the
                                    // merge.
                                    return false;
                                }

                                @Override
                                public void onSuccess(Dataset dataset, List<Record> updatedRecords) {
                                }

                                @Override
                                public void onFailure(DataStorageException dse) {
                                    // Ignore failures silently
                                }
                            });
                            // Persist the updated progress
                            AppHelper.getInstance().saveProgress();
                            // Send received response to the callback
                            callback.onEvent(response);
                        }
                    } catch (GuardException e) {
                    }
                }
            }.execute((DailyCalendarRequest) populateRequest(request));
        } catch (Exception e) {
            // Reached when populating the request or starting the task throws.
            callback.onStart();
        }

    }

    // Fetches configuration using the common request fields. On success it stores the result in
    // config, where fetchDailyCalendar, backup and getThemeColor read it, and passes it to
    // callback.onEvent.
    public void fetchConfig(final DefaultCallback callback) {
        if (cloudServices == null) {
            return;
        }
        final AppLambdaApi api = cloudServices.getLambdaFactory().build(AppLambdaApi.class, new GsonDataBinder());
        try {
            new android.os.AsyncTask<BaseRequest, Void, ConfigResponse>() {
                @Override
                protected ConfigResponse doInBackground(BaseRequest... params) {
                    try {
                        // Asynchronously apply request and return value received
                        return api.getConfig(params[0]);
                    } catch (Exception ex) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(ConfigResponse config) {
                    try {
                        // Send received configuration to the callback
                        if (config == null) {
                            callback.onStart();
                        } else {
                            // The parameter named config shadows the field, so the assignment goes
                            // through getInstance to update the field itself.
                            AppHelper.getInstance().config = config;
                            callback.onEvent(config);
                        }
                    } catch (GuardException e) {
                    }
                }
            }.execute(buildRequest());
        } catch (Exception e) {
            callback.onStart();
        }
    }

    // Reads progress from disk and sends its ids, or the config token when there are none, to the
    // backup Lambda. The BackupResponse goes to callback.onEvent, and a null response to onStart.
    // The request goes out without populateRequest, so it carries only the ids.
    public void backup(final DefaultCallback callback) {

        this.loadProgress();

        String[] ids = ProgressStore.getInstance().getIds();
        if (ids == null || ids.length == 0) {
            // Same fallback as fetchDailyCalendar; it needs config to be set.
            ids = new String[]{config.token};
        }
        final BackupRequest request = new BackupRequest(ids);

        if (cloudServices == null) {
            return;
        }
        final AppLambdaApi api = cloudServices.getLambdaFactory().build(AppLambdaApi.class, new GsonDataBinder());
        try {
            new android.os.AsyncTask<BackupRequest, Void, BackupResponse>() {
                @Override
                protected BackupResponse doInBackground(BackupRequest... params) {
                    try {
                        // Asynchronously apply request and return value received
                        return api.backup(params[0]);
                    } catch (Exception ex) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(BackupResponse response) {
                    try {
                        if (response == null) {
                            callback.onStart();
                        } else {
                            // Send BackupResponse to the callback
                            callback.onEvent(response);
                        }
                    } catch (GuardException e) {
                    }
                }
            }.execute(request);
        } catch (Exception e) {
            callback.onStart();
        }

    }

    // Fetches the movie list, reverses its items, caches it in movies and passes it to the
    // callback.
    public void fetchMovies(final DefaultCallback callback) {
        if (cloudServices == null) {
            return;
        }
        final AppLambdaApi api = cloudServices.getLambdaFactory().build(AppLambdaApi.class, new GsonDataBinder());
        try {
            new android.os.AsyncTask<BaseRequest, Void, MovieResponse>() {
                @Override
                protected MovieResponse doInBackground(BaseRequest... params) {
                    try {
                        // Asynchronously apply request and return value received
                        return api.getMovie(params[0]);
                    } catch (Exception ex) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(MovieResponse details) {
                    try {
                        if (details == null) {
                            callback.onStart();
                        } else {
                            // Reverse items to display most recent first
                            List<MovieItem> itemsList = Arrays.asList(details.items);
                            Collections.reverse(itemsList);
                            details.items = itemsList.toArray(new MovieItem[0]);
                            // Cache details in memory
                            AppHelper.getInstance().movies = details;
                            // Send received details to the callback
                            callback.onEvent(details);
                        }
                    } catch (GuardException e) {
                    }
                }
            }.execute(buildRequest());
        } catch (Exception e) {
            callback.onStart();
        }
    }

    // Fetches news items, caches the array in news and passes it to the callback; getNews later
    // returns this array.
    public void fetchNews(final DefaultCallback callback) {
        if (cloudServices == null) {
            return;
        }
        final AppLambdaApi api = cloudServices.getLambdaFactory().build(AppLambdaApi.class, new GsonDataBinder());
        try {
            new android.os.AsyncTask<BaseRequest, Void, NewsItem[]>() {
                @Override
                protected NewsItem[] doInBackground(BaseRequest... params) {
                    try {
                        // Asynchronously apply request and return value received
                        return api.getNews(params[0]);
                    } catch (Exception ex) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(NewsItem[] channels) {
                    try {
                        // Send received channels to the callback
                        if (channels == null) {
                            callback.onStart();
                        } else {
                            AppHelper.getInstance().news = channels;
                            callback.onEvent(channels);
                        }
                    } catch (GuardException e) {
                    }
                }
            }.execute(buildRequest());
        } catch (Exception e) {
            callback.onStart();
        }
    }

    // Streams audio from link through the shared MediaPlayer and passes the session authorization
    // along. A call with the link that is already playing stops playback and returns, acting as a
    // toggle; a different link stops the old one and starts the new one. callback.onEvent receives
    // a fixed string when playback starts and null when it completes; onStart signals a player
    // error or a setup failure.
    public void playAudio(Context entry, final String link, final DefaultCallback callback) {
        // Reuse one MediaPlayer
        if (mediaPlayer == null) {
            mediaPlayer = new android.media.MediaPlayer();
        } else {
            // Only a playing player is stopped here; one that is still preparing is reset further
            // down, before the new source is set.
            if (mediaPlayer.isPlaying()) {
                // Stop the current playback
                mediaPlayer.stop();
                mediaPlayer.reset();
                // Only stop if the same link is given twice
                if (java.util.Objects.equals(this.currentUrl, link)) {
                    this.currentUrl = null;
                    return;
                }
            }
        }

        // Remember the link being played
        currentUrl = link;

        try {
            // openConnection is used only for the full URL and the auth header; the connection is
            // not connected here, and MediaPlayer makes its own request with these values. It
            // throws while there are no session credentials, which lands in the catch below.
            final java.net.HttpURLConnection connection = openConnection(link);
            java.util.HashMap<String, String> clientHeaders = new java.util.HashMap<String, String>();
            // Copies the request property that openConnection set into the headers MediaPlayer
            // will send.
            clientHeaders.put(com.google.android.gms.R.valueOf("", 179), connection.getRequestProperty(com.google.android.gms.ads.R.toString(3, "@kjmnm")));

            // Kept so stopPlayback can notify the same caller.
            listener = callback;
            mediaPlayer.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Clearing the link on completion means a repeated call with it starts
                    // playback again instead of stopping.
                    currentUrl = null;
                    if (callback != null) {
                        callback.onEvent(null);
                    }
                }
            });
            mediaPlayer.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    currentUrl = null;
                    if (callback != null) {
                        callback.onStart();
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
            mediaPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once asynchronous preparation has finished.
                    mp.start();
                    if (callback != null) {
                        callback.onEvent(new String(com.google.android.gms.R.valueOf("", 4)));
                    }
                }
            });
            // reset returns the player to the idle state, which setDataSource requires on a player
            // that has been used before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(entry, android.net.Uri.parse(connection.getURL().toString()), clientHeaders);
            // prepareAsync returns at once; the listeners above report the outcome.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            if (callback != null) {
                callback.onStart();
            }
        }
    }

    // Formats today's local date from year, month and day with a fixed pattern and compares it
    // with the string stored in preferences. Returns false when nothing is stored, when the
    // strings differ, or on GuardException.
    public boolean isCheckedToday(Context entry) {
        try {
            // Gets the current year/month/day as a string
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            // MONTH counts from 0, so a MONTH field of 0 is written as month 1.
            String currentDate = String.format(com.google.android.gms.ads.R.toString(100, ""),
                    calendar.get(java.util.Calendar.YEAR),
                    calendar.get(java.util.Calendar.MONTH) + 1,
                    calendar.get(java.util.Calendar.DAY_OF_MONTH));
            // Compare today with the last saved date
            final android.content.SharedPreferences storage = getPreferences(entry);
            return storage.getString(com.google.android.gms.ads.R.toString(6, ""), "").equals(currentDate);
        } catch (GuardException e) {
            return false;
        }
    }

    // Writes today's date, built from year, 1-based month and day with a fixed pattern, into the
    // private preferences.
    public void saveTodayDate(Context entry) {
        try {
            // Gets the current year/month/day as a string
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            String currentDate = String.format(com.google.android.gms.ads.R.toString(92, ""),
                    calendar.get(java.util.Calendar.YEAR),
                    calendar.get(java.util.Calendar.MONTH) + 1,//January = 0
                    calendar.get(java.util.Calendar.DAY_OF_MONTH));
            // Save the current date
            android.content.SharedPreferences storage = this.getPreferences(entry);
            android.content.SharedPreferences.Editor editor = storage.edit();
            editor.putString(com.google.android.gms.R.valueOf("", 6), currentDate);
            // commit writes synchronously on the calling thread, and its boolean result is
            // ignored.
            editor.commit();
        } catch (GuardException e) {
        }
    }

    // Opens the app's private preferences under a fixed name; returns null only on GuardException.
    public android.content.SharedPreferences getPreferences(Context entry) {
        try {
            return entry.getSharedPreferences(
                    com.google.android.gms.R.valueOf("", 3),
                    Context.MODE_PRIVATE);
        } catch (GuardException e) {
            return null;
        }
    }

    // Requests the monthly gift for sequence, which setTitle2 stores in the request.
    // populateRequest then adds the common fields, and the result is cached in monthlyGift before
    // it is passed on.
    public void fetchMonthlyGift(String sequence, final DefaultCallback callback) {
        final MonthlyGiftRequest request = new MonthlyGiftRequest();
        request.setTitle2(sequence);

        if (cloudServices == null) {
            return;
        }
        final AppLambdaApi api = cloudServices.getLambdaFactory().build(AppLambdaApi.class, new GsonDataBinder());
        try {
            new android.os.AsyncTask<MonthlyGiftRequest, Void, MonthlyGiftResponse>() {
                @Override
                protected MonthlyGiftResponse doInBackground(MonthlyGiftRequest... params) {
                    try {
                        // Asynchronously apply request and return value received
                        return api.getMonthlyGift(params[0]);
                    } catch (Exception ex) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(MonthlyGiftResponse profile) {
                    try {
                        // Send received profile to the callback
                        if (profile == null) {
                            callback.onStart();
                        } else {
                            AppHelper.getInstance().monthlyGift = profile;
                            callback.onEvent(profile);
                        }
                    } catch (GuardException e) {
                    }
                }
            }.execute((MonthlyGiftRequest) populateRequest(request));
        } catch (Exception e) {
            callback.onStart();
        }
    }

    // Tells the backend that the backup identified by token is complete. The Lambda returns
    // nothing, so success is carried as a Boolean: onEvent(null) on success, onStart when one of
    // the three caught Amazon exceptions occurs. The request carries only the token, without
    // populateRequest.
    public void finishBackup(String token, final DefaultCallback callback) {

        OperationRequest request = new OperationRequest();
        request.setToken(token);

        if (cloudServices == null) {
            return;
        }
        final AppLambdaApi api = cloudServices.getLambdaFactory().build(AppLambdaApi.class, new GsonDataBinder());
        try {
            new android.os.AsyncTask<OperationRequest, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(OperationRequest... params) {
                    try {
                        // Asynchronously apply request; it returns no value, so true tells that it went through
                        api.backupFinished(params[0]);
                        return true;
                    } catch (com.amazonaws.mobileconnectors.lambdainvoker.LambdaFunctionException lambdaErr) {
                        return false;
                    } catch (com.amazonaws.AmazonServiceException ase) {
                        return false;
                    } catch (com.amazonaws.AmazonClientException ace) {
                        return false;
                    }
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    try {
                        if (!result) {
                            callback.onStart();
                        } else {
                            callback.onEvent(null);
                        }
                    } catch (GuardException e) {
                    }
                }
            }.execute(request);
        } catch (Exception e) {
            callback.onStart();
        }
    }

    // Fetches the stored records for token and wraps each one in a LabeledPoint. The array is
    // serialized to JSON with null fields kept and written through saveData, the same encrypted
    // writer saveProgress uses, before the response goes to onEvent. A null response or a null
    // record array calls onStart.
    public void restore(String token, final DefaultCallback callback) {

        OperationRequest request = new OperationRequest();
        request.setToken(token);

        if (cloudServices == null) {
            return;
        }
        final AppLambdaApi api = cloudServices.getLambdaFactory().build(AppLambdaApi.class, new GsonDataBinder());
        try {
            new android.os.AsyncTask<OperationRequest, Void, RestoreResponse>() {
                @Override
                protected RestoreResponse doInBackground(OperationRequest... params) {
                    try {
                        // Asynchronously apply request and return value received
                        return api.restore(params[0]);
                    } catch (Exception ex) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(RestoreResponse response) {

                    try {
                        // Continue only if records were returned
                        if (response != null && response.getRecords() != null) {
                            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                            // serializeNulls writes null fields into the JSON instead of dropping
                            // them.
                            builder.serializeNulls();
                            builder.registerTypeAdapter(LabeledPoint.class, new CoordinateSerializer());
                            builder.registerTypeAdapter(LabeledPoint.class, new PositionDeserializer());
                            com.google.gson.Gson gson = builder.create();
                            // One LabeledPoint is built per returned record, so the array has the
                            // same length and order as the response.
                            LabeledPoint[] records = new LabeledPoint[response.getRecords().length];

                            for (int i = 0; i < response.getRecords().length; i++) {
                                records[i] = new LabeledPoint(response.getRecords()[i]);
                            }
                            String json = gson.toJson(records);

                            // Save the restored records
                            saveData(json);

                            // Send received RestoreResponse to the callback
                            callback.onEvent(response);
                        } else {
                            callback.onStart();
                        }
                    } catch (GuardException e) {
                    }
                }
            }.execute((OperationRequest) populateRequest(request));
        } catch (Exception e) {
            callback.onStart();
        }
    }

    // Reports that the restore for token is complete. Like finishBackup it maps success to
    // onEvent(null) and failure to onStart, but it sends the request through populateRequest and
    // turns any exception into failure.
    public void finishRestore(String token, final DefaultCallback callback) {

        OperationRequest request = new OperationRequest();
        request.setToken(token);

        if (cloudServices == null) {
            return;
        }
        final AppLambdaApi api = cloudServices.getLambdaFactory().build(AppLambdaApi.class, new GsonDataBinder());
        try {
            new android.os.AsyncTask<OperationRequest, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(OperationRequest... params) {
                    try {
                        // Asynchronously apply request; it returns no value, so true tells that it went through
                        api.restoreFinished(params[0]);
                        return true;
                    } catch (Exception ex) {
                        return false;
                    }
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    try {
                        if (!result) {
                            callback.onStart();
                        } else {
                            callback.onEvent(null);
                        }
                    } catch (GuardException e) {
                    }
                }
            }.execute((OperationRequest) populateRequest(request));
        } catch (Exception e) {
            callback.onStart();
        }
    }

    // Serializes ProgressStore to JSON and writes it encrypted through saveData.
    public void saveProgress() {
        try {
            this.saveData(ProgressStore.getInstance().toJson());
        } catch (GuardException ex) {
        }
    }

    // Local I/O operations
    public void saveData(String data) {
        // Encrypts data with SymmetricCipher using fixed key and IV strings and writes it to a
        // private app file; MODE_PRIVATE replaces any earlier contents. It throws RuntimeException
        // when initialize has not set context, and IO errors are only printed.
        if (this.context == null) {
            throw new RuntimeException(com.google.android.gms.ads.R.toString(6, ""));
        }
        try {

            // Encrypt the data
            String keyText = com.google.android.gms.R.valueOf("", 54);
            String ivText = com.google.android.gms.ads.R.toString(4, "");
            // getBytes uses the platform default charset for the data and key material;
            // loadProgress decodes with new String, which also uses the default charset.
            byte[] rawData = SymmetricCipher.encrypt(data.getBytes(), keyText.getBytes(), ivText.getBytes());

            // Store the encrypted data privately
            FileOutputStream fileStream = context.openFileOutput(com.google.android.gms.ads.R.toString(150, ""), Context.MODE_PRIVATE);
            BufferedOutputStream outputStream = new BufferedOutputStream(fileStream);

            outputStream.write(rawData);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            // Log error message
            e.printStackTrace();
        }
    }

    // Reads the private progress file, decrypts it with fixed key and IV strings and hands the
    // JSON text to ProgressStore.loadFromJson. A missing file raises FileNotFoundException, an
    // IOException, which is only printed, and this call then leaves ProgressStore as it was. It
    // throws RuntimeException when context is not set.
    public void loadProgress() {
        if (this.context == null) {
            throw new RuntimeException(com.google.android.gms.ads.R.toString(4, ""));
        }
        try {

            // Open private file
            FileInputStream fileStream = context.openFileInput(com.google.android.gms.ads.R.toString(1085, ""));
            BufferedInputStream inputStream = new BufferedInputStream(fileStream);

            // Load encrypted data from file
            byte[] rawData = new byte[inputStream.available()];
            inputStream.read(rawData);
            inputStream.close();

            // Decrypt the data
            String keyText = com.google.android.gms.ads.R.toString(6, "");
            String ivText = com.google.android.gms.ads.R.toString(169, "");
            byte[] deviceData = SymmetricCipher.decrypt(rawData, keyText.getBytes(), ivText.getBytes());

            // Parse serialized progress data
            String contents = new String(deviceData);
            ProgressStore.getInstance().loadFromJson(contents);
        } catch (IOException e) {
            // Log error message
            e.printStackTrace();
        } catch (com.google.gson.JsonIOException e) {
            // Log error message
            e.printStackTrace();
        }
    }

    // Refreshes the session once, and only on success forwards the result to callback.onEvent and
    // starts a daemon Timer that refreshes again every five minutes after a five-minute delay.
    // Periodic refreshes pass a plain DefaultCallback, so their effect shows only in credentials
    // and cookies. A failed first refresh calls callback.onStart and starts no timer.
    public void startRefreshTimer(final DefaultCallback callback) {
        try {

            refreshSession(new DefaultCallback() {
                @Override
                public void onStart() {
                    try {
                        callback.onStart();
                    } catch (GuardException e) {
                    }
                }

                @Override
                public void onEvent(Object parameter) {
                    try {
                        callback.onEvent(parameter);
                        // Timer(true) runs on a daemon thread, so it does not keep the process
                        // alive.
                        AppHelper.getInstance().refreshTimer = new java.util.Timer(true);
                        AppHelper.getInstance().refreshTimer.scheduleAtFixedRate(new java.util.TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    // Runs on the timer's background thread once every
                                    // REFRESH_INTERVAL_MS.
                                    refreshSession(new DefaultCallback());
                                } catch (TaskGuardException e) {
                                }
                            }
                        }, REFRESH_INTERVAL_MS, REFRESH_INTERVAL_MS);
                    } catch (GuardException e) {
                    }
                }
            });
        } catch (GuardException ex) {
        }
    }

    // Starts SplashActivity in a new task with CLEAR_TOP, passing a boolean extra set to true
    // under a fixed key; the calling activity is not finished here.
    public void restartApp(Context justContext) {
        try {
            Intent entryPoint = new Intent(justContext, SplashActivity.class);
            entryPoint.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            entryPoint.putExtra(com.google.android.gms.R.valueOf("", 6), true);
            justContext.startActivity(entryPoint);
        } catch (GuardException e) {
        }
    }

    // Deletes a private file with a fixed name and resets ProgressStore's in-memory state through
    // its initialize method.
    public void clearCache() {
        try {
            context.deleteFile(com.google.android.gms.R.valueOf("", 6));
            ProgressStore.getInstance().initialize();
        } catch (GuardException e) {
        }
    }

    // Top-level platform checks
    public boolean shouldShowAd() {
        // Passes about half the time: nextInt(10) yields 0 to 9, and the values 0 to 4 pass, five
        // out of ten. DeviceChecks.checkEnvironment is consulted with false only after that
        // passes, and both must hold.
        try {
            boolean useRandomAds = new java.util.Random().nextInt(10) < 5;
            return (useRandomAds && DeviceChecks.checkEnvironment(context, false));
        } catch (GuardException e) {
            return false;
        }
    }

    // Builds an absolute URL by prefixing imagePath with a fixed base, downloads through
    // ByteDownloadTask, and on the UI thread writes the bytes to a time-stamped file in a folder
    // under the public DCIM directory, then has the media scanner index it. If checkPermission is
    // not yet granted, it requests permission and saves nothing. Toasts report a null download, an
    // empty one, success or a write error. The return value tells only whether the URL could be
    // built.
    public boolean saveImageToGallery(final Activity activity, final String imagePath) {
        final java.net.URL url;
        try {
            url = new java.net.URL(com.google.android.gms.R.valueOf("", 103) + imagePath);
        } catch (Exception e) {
            return false;
        }
        // The task receives imagePath, not url; openConnection builds the final address from it,
        // and url serves only to derive the file name and extension.
        new com.allatra.koyomimonogatari.AppHelper.ByteDownloadTask() {
            @Override
            protected void onBytesLoaded(byte[] rawData) {
                // Alert User download errors on UI thread
                if (rawData == null) {
                    // Null comes from a GuardException in the download path, while an empty array
                    // means downloadBytes caught an exception.
                    showToast(activity, com.google.android.gms.R.valueOf("", 1221));
                } else if (rawData.length == 0) {
                    showToast(activity, com.google.android.gms.ads.R.toString(4, ""));
                } else {
                    // Generate file names and extensions from url
                    String fileUrl = url.getFile();
                    int paramIndex = fileUrl.indexOf("");
                    if (paramIndex > -1)
                        fileUrl = fileUrl.substring(0, paramIndex);
                    int hashIndex = fileUrl.indexOf("");
                    if (hashIndex > -1)
                        fileUrl = fileUrl.substring(0, hashIndex);
                    String[] fileNames = fileUrl.split("");
                    String fileName = fileNames[fileNames.length - 1];
                    int extensionIndex = fileName.lastIndexOf("");
                    String extension = "";
                    if (extensionIndex >= 0)
                        extension = fileName.substring(extensionIndex).toLowerCase();
                    // The MIME type and the stored extension are chosen by comparing the
                    // lowercased extension with fixed strings. Two values share one MIME type and
                    // a replacement extension, two others each get their own MIME type, and
                    // anything else keeps the default.
                    String mimeType = com.google.android.gms.R.valueOf("", 5);
                    if (!extension.equals(com.google.android.gms.ads.R.toString(165, ""))
                            && !extension.equals(com.google.android.gms.ads.R.toString(5, ""))) {
                        if (extension.equals(com.google.android.gms.R.valueOf("", 6))) {
                            mimeType = com.google.android.gms.ads.R.toString(10, "");
                        } else if (extension.equals(com.google.android.gms.ads.R.toString(-31, ""))) {
                            mimeType = com.google.android.gms.R.valueOf("", -14);
                        }
                    } else {
                        mimeType = com.google.android.gms.ads.R.toString(171, "");
                        extension = com.google.android.gms.R.valueOf("", 167);
                    }

                    // Ensure the permission is granted
                    if (checkPermission(activity)) {

                        // Build a time-stamped file name
                        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(com.google.android.gms.R.valueOf("", 171));
                        // The file name is a fixed prefix, this formatted timestamp and the chosen
                        // extension.
                        String currentDateAndTime = sdf.format(new java.util.Date(System.currentTimeMillis()));
                        fileName = com.google.android.gms.R.valueOf("", 11) + currentDateAndTime + extension;

                        // Generate local path to save asset
                        String path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).getAbsolutePath() + com.google.android.gms.R.valueOf("", 4);
                        File folder = new File(path);
                        if (!folder.exists()) {
                            // mkdirs also creates missing parents; its result is not checked, so a
                            // failure shows up as the write error below.
                            folder.mkdirs();
                        }
                        File file = new File(path, fileName);
                        try {
                            // Save downloaded data to device storage
                            FileOutputStream stream = new FileOutputStream(file, true);
                            stream.write(rawData);
                            stream.close();

                            // Scanning registers the new file with the media store so gallery apps
                            // can list it.
                            scanMediaFile(activity, file.getPath(), mimeType);
                            showToast(activity, com.google.android.gms.R.valueOf("", 106));
                        } catch (Exception e) {
                            showToast(activity, com.google.android.gms.ads.R.toString(90, ""));
                        }
                    }
                }
            }

            @Override
            protected void onPostExecute(byte[] rawData) {
                try {
                    onBytesLoaded(rawData);
                } catch (GuardException e) {
                }
            }
        }.execute(imagePath);
        return true;
    }

    // Checks a fixed permission against the stored application context. If it is not granted, it
    // asks the user through the given activity with PERMISSION_REQUEST_CODE and returns false at
    // once, without waiting for the answer.
    public boolean checkPermission(Activity androidActivity) {
        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, com.google.android.gms.ads.R.toString(5, "")) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // Ask the user for the permission
            android.support.v4.app.ActivityCompat.requestPermissions(androidActivity,
                    new String[]{com.google.android.gms.R.valueOf("", 216)}, PERMISSION_REQUEST_CODE);
        }
        return false;
    }

    // Shows a short toast; a GuardException is swallowed.
    public void showToast(Activity activity, final String message) {
        try {
            android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
        } catch (GuardException e) {
        }
    }

    // Settings.Secure.getInt returns the default 0 for a missing setting, and any non-zero value
    // counts as enabled; API 17 (Android 4.2) is the boundary between the two fixed keys.
    public boolean isSecureSettingEnabled() {
        // Reads a secure setting whose key depends on the API level
        try {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return android.provider.Settings.Secure.getInt(context.getContentResolver(),
                        com.google.android.gms.R.valueOf("", 118), 0) != 0;
            } else {
                return android.provider.Settings.Secure.getInt(context.getContentResolver(),
                        com.google.android.gms.R.valueOf("", 88), 0) != 0;
            }
        } catch (GuardException e) {
        }
        return false;
    }

    // Stops and resets the player only when it is playing, then notifies the playAudio caller with
    // onEvent(null), the same signal as natural completion, and forgets that callback even if it
    // throws. currentUrl is not cleared, but since the player is no longer playing, the next
    // playAudio call starts playback.
    public void stopPlayback() {
        if (mediaPlayer != null
                && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (listener != null) {
                try {
                    listener.onEvent(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    listener = null;
                }
            }
        }
    }

    // Cloud data operations
    public void recordEvent(String eventName, String eventData) {
        // Sends the event first as a Google Analytics screen view (name plus data), then, when
        // cloud analytics is available, as an event carrying eventData under a fixed attribute
        // name. Any exception is printed rather than thrown.
        try {
            // Report the event as a Google Analytics screen
            trackScreen(eventName, eventData);
            if (cloudServices == null) {
                return;
            } else if (cloudServices.getAnalytics() == null) {
                return;
            }
            com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent event = cloudServices.getAnalytics()
                    .getEventClient().createEvent(eventName)
                    .withAttribute(com.google.android.gms.ads.R.toString(3, ""), eventData);
            // Record and submit the analytics event
            cloudServices.getAnalytics().getEventClient().recordEvent(event);
            // submitEvents sends the queued events now instead of leaving them for a later batch.
            cloudServices.getAnalytics().getEventClient().submitEvents();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Pauses the cloud analytics session and submits pending events; resumeSession resumes the
    // same session client.
    public void pauseSession() {
        try {
            if (cloudServices == null) {
                return;
            } else if (cloudServices.getAnalytics() == null) {
                return;
            }
            cloudServices.getAnalytics().getSessionClient().pauseSession();
            cloudServices.getAnalytics().getEventClient().submitEvents();
        } catch (GuardException ex) {
        }
    }

    // Resumes the cloud analytics session; it does nothing while cloud services or analytics are
    // unavailable.
    public void resumeSession() {
        try {
            if (cloudServices == null) {
                return;
            } else if (cloudServices.getAnalytics() == null) {
                return;
            }
            cloudServices.getAnalytics().getSessionClient().resumeSession();
        } catch (GuardException ex) {
        }
    }

    // Fetches the push manager and, on a background thread, registers the device if it is not yet
    // registered, enables push and subscribes to the first topic. The task's result is an error
    // message or null, which goes to onSyncError; that method is empty, so failures have no
    // visible effect.
    public void registerPush(Activity activity) {
        try {
            pushManager = CloudServices.getInstance().getPushManager();
            new AsyncTask<Void, Void, String>() {
                protected String syncInBackground(Void... unusedParams) {
                    // A failed register returns its message and skips enabling and subscribing.
                    if (!pushManager.isRegistered()) {
                        try {
                            pushManager.register();
                        } catch (Exception ex) {
                            return ex.getMessage();
                        }
                    }
                    try {
                        // Enable and subscribe to the first topic
                        pushManager.setEnabled(true);
                        // Needs at least one topic in the list.
                        TaggedValue topic = pushManager.getTopics().get(0);
                        pushManager.subscribe(topic);

                    } catch (com.amazonaws.AmazonClientException ex) {
                        return ex.getMessage();
                    }
                    return null;
                }

                @Override
                protected String doInBackground(Void... params) {
                    try {
                        return syncInBackground(params);
                    } catch (GuardException ex) {
                        return null;
                    }
                }

                protected void onSyncError(String errorMessage) {
                }

                @Override
                protected void onPostExecute(String result) {
                    try {
                        onSyncError(result);
                    } catch (GuardException e) {
                    }
                }
            }.execute();
        } catch (GuardException ex) {
        }
    }

    // Delivers a decoded Bitmap to callback.onEvent: from FileCache when a fresh entry decodes,
    // otherwise by downloading, caching the raw bytes and decoding them. A cache hit calls back
    // synchronously on the caller's thread, while the download path calls back later on the UI
    // thread. An empty or undecodable download calls nothing, so the callback may never fire.
    public void loadBitmap(final String imageUrl, final DefaultCallback callback) {
        try {

            // Use the cached image when present
            if (FileCache.getInstance().hasFreshEntry(imageUrl)) {
                final byte[] rawData = FileCache.getInstance().readCache(imageUrl);
                // An empty or unreadable cache entry, or one that does not decode, falls through
                // to a fresh download.
                if (rawData != null && rawData.length > 0) {
                    final android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(rawData, 0, rawData.length);
                    if (bitmap != null) {
                        callback.onEvent(bitmap);
                        return;
                    }
                }
            }

            // Download asynchronously and decode into a Bitmap
            new ByteDownloadTask() {

                @Override
                protected void onBytesLoaded(byte[] rawData) {
                    try {
                        if (rawData == null || rawData.length == 0) {
                            return;
                        }
                        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(rawData, 0, rawData.length);
                        // Only bytes that decode as an image are written to the cache.
                        if (bitmap != null) {
                            // Cache downloaded image locally
                            FileCache.getInstance().writeCache(imageUrl, rawData);
                            // Pass the decoded image to the callback
                            callback.onEvent(bitmap);
                        }
                    } catch (GuardException e) {
                    }
                }

                @Override
                protected void onPostExecute(byte[] rawData) {
                    try {
                        onBytesLoaded(rawData);
                    } catch (GuardException e) {

                    }
                }

            }.execute(imageUrl);
        } catch (GuardException e) {
        }
    }

    // Works like loadBitmap but also shows the image in view through applyBitmap. Cache hits are
    // posted to handler, so the view update and callback run on the handler's thread. Downloads
    // apply in onPostExecute on the UI thread. After an empty or undecodable download the view
    // stays unchanged and the callback is not called.
    public void displayImage(final ImageView view, final String url, final DefaultCallback callback) {
        // Use the cached image when present
        if (FileCache.getInstance().hasFreshEntry(url)) {
            final byte[] rawData = FileCache.getInstance().readCache(url);
            if (rawData != null && rawData.length > 0) {
                final android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(rawData, 0, rawData.length);
                if (bitmap != null) {
                    // Posting defers the view update and callback until the handler's thread
                    // processes the message.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                applyBitmap(view, bitmap);
                                callback.onEvent(bitmap);
                            } catch (GuardException e) {
                            }
                        }
                    });
                    return;
                }
            }
        }

        // Download asynchronously and decode into a Bitmap
        new ByteDownloadTask() {

            @Override
            protected void onBytesLoaded(byte[] rawData) {
                try {
                    if (rawData == null || rawData.length == 0) {
                        return;
                    }

                    android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(rawData, 0, rawData.length);
                    if (bitmap != null) {
                        // Cache downloaded image locally
                        FileCache.getInstance().writeCache(url, rawData);
                        // Render image on screen once downloaded
                        applyBitmap(view, bitmap);
                        callback.onEvent(bitmap);
                    }
                } catch (GuardException e) {
                }
            }

            @Override
            protected void onPostExecute(byte[] rawData) {
                try {
                    onBytesLoaded(rawData);
                } catch (GuardException e) {

                }
            }

        }.execute(url);
    }

    // Calls displayImage with a plain DefaultCallback, for callers that need no result.
    public void loadImage(ImageView view, String url) {
        try {
            displayImage(view, url, new DefaultCallback());
        } catch (GuardException e) {
        }
    }

    // Bitmapping operations
    public void applyBitmap(ImageView view, Bitmap bitmap) {
        // Sets the bitmap and resizes the view's height to keep the image's aspect ratio at the
        // view's current width. A 1080 px wide view showing a 540x300 bitmap gives ratio 2.0 and
        // height 600. A view not yet laid out has width 0, which yields height 0.
        try {
            // Scale the view's height to the bitmap's aspect ratio
            view.setImageBitmap(bitmap);
            float imageRatio = (float) view.getWidth() / bitmap.getWidth();
            int height = (int) (imageRatio * bitmap.getHeight());
            // Changing the layout params takes effect only after requestLayout; invalidate redraws
            // with the new bitmap.
            view.getLayoutParams().height = height;
            view.requestLayout();
            view.invalidate();
        } catch (GuardException e) {
        }
    }

    // Looks up a resource by name, first with the screen suffix appended when getScreenSuffix
    // returns one, then without it. getIdentifier returns 0 for an unknown name, and that 0 is
    // returned when neither name exists.
    public int getResourceId(Context context, String pVariableName, String pResourceType) {
        android.content.res.Resources resources = context.getResources();
        try {
            // Prefer the identifier with the screen suffix
            String pResourceSuffix = getScreenSuffix();
            String pResourceName = pResourceSuffix.length() > 0 ? pVariableName + "" + pResourceSuffix : pVariableName;
            int result = resources.getIdentifier(pResourceName, pResourceType, context.getPackageName());

            // Fall back to the plain identifier
            if (result <= 0) {
                result = resources.getIdentifier(pVariableName, pResourceType, context.getPackageName());
            }
            return result;
        } catch (GuardException e) {
            return 0;
        }
    }

    // Returns the identity id from the credentials provider, dropping its first 15 characters when
    // it starts with a fixed prefix. Any exception, including a null cloudServices, yields a fixed
    // fallback string.
    public String getIdentityId() {
        try {
            String identityId = cloudServices.getProvider().getCredentialsProvider().getIdentityId();
            if (identityId.startsWith(com.google.android.gms.R.valueOf("", 2257))) {
                identityId = identityId.substring(15);
            }
            return identityId;
        } catch (Exception e) {
            return com.google.android.gms.ads.R.toString(-87, "");
        }
    }

    // Returns the cached news, or an empty array before fetchNews has succeeded, so callers can
    // iterate without a null check; returns null only on GuardException.
    public NewsItem[] getNews() {
        NewsItem[] items = null;
        try {
            items = news == null ? new NewsItem[0] : news;
        } catch (GuardException e) {
        }
        return items;
    }

    // Converts each Calendar from ProgressStore.getMonths into a MonthCalendar of year and 1-based
    // month, keeping the order: a MONTH field of 2 becomes month 3. Returns null on
    // GuardException.
    public MonthCalendar[] getYearMonths() {
        MonthCalendar[] items;
        try {
            java.util.Calendar[] calendars = ProgressStore.getInstance().getMonths();
            items = new MonthCalendar[calendars.length];
            for (int i = 0; i < calendars.length; i++) {
                items[i] = new MonthCalendar(calendars[i].get(java.util.Calendar.YEAR), calendars[i].get(java.util.Calendar.MONTH) + 1);
            }
        } catch (GuardException e) {
            items = null;
        }
        return items;
    }

    // Returns a fixed suffix only for screens that are exactly 3:4 in x:y, that is, both sides
    // divide evenly and the quotients match; otherwise it returns an empty string. 1536x2048 gives
    // 512 and 512 with no remainders, so the suffix applies; 1080x1920 gives 360 and 480, so it
    // does not.
    public String getScreenSuffix() {
        Point screenSize = this.getScreenSize();
        String pResourceSuffix = "";
        if (screenSize.x / 3 == screenSize.y / 4) {
            if (screenSize.x % 3 == 0 && screenSize.y % 4 == 0) {
                pResourceSuffix = com.google.android.gms.ads.R.toString(4, "");
            }
        }
        return pResourceSuffix;
    }

    // Formats recordPosition into a color resource name with a fixed pattern, looks up its id by
    // name and type, and reads the color, using the overload that takes a theme from Android 6.0
    // (API 23) on.
    public int getColor(Context androidContext, int recordPosition) {
        try {
            int rid = androidContext.getResources().getIdentifier(String.format(com.google.android.gms.ads.R.toString(-31, ""), recordPosition), com.google.android.gms.R.valueOf("", 1029), androidContext.getPackageName());
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return androidContext.getResources().getColor(rid);
            }
            return androidContext.getResources().getColor(rid, null);
        } catch (GuardException ex) {
            return 0;
        }
    }

    // Returns black until config is loaded. Afterwards it parses element 1 of the split config
    // token as an integer and uses it to build a color resource name, which is then resolved as in
    // getColor.
    public int getThemeColor(Context androidContext) {
        if (AppHelper.getInstance().config == null) {
            return Color.BLACK;
        } else {
            int position = Integer.valueOf(AppHelper.getInstance().config.token.split("")[1]);
            int rid = androidContext.getResources().getIdentifier(String.format(com.google.android.gms.R.valueOf("", -8), position), com.google.android.gms.ads.R.toString(9, ""), androidContext.getPackageName());
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return androidContext.getResources().getColor(rid);
            }
            return androidContext.getResources().getColor(rid, null);
        }
    }

    // Reads versionCode from PackageManager and caches it. A stored 0 counts as not cached, so it
    // is queried again on the next call. Needs context from initialize.
    public int getVersionCode() {
        if (this.versionCode > 0) {
            return this.versionCode;
        }
        android.content.pm.PackageManager manager = this.context.getPackageManager();
        android.content.pm.PackageInfo info;
        try {
            info = manager.getPackageInfo(this.context.getPackageName(), 0);
            this.versionCode = info.versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return this.versionCode;
    }

    // Reads versionName from PackageManager and caches any non-null value; it needs context from
    // initialize.
    public String getVersionName() {
        if (this.versionName != null) {
            return this.versionName;
        }
        android.content.pm.PackageManager manager = this.context.getPackageManager();
        android.content.pm.PackageInfo info;
        try {
            info = manager.getPackageInfo(this.context.getPackageName(), 0);
            this.versionName = info.versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return this.versionName;
    }

    // Connection operations
    public HttpURLConnection openConnection(String endpoint) throws Exception {
        // Creates an HttpURLConnection for endpoint without connecting it, with 30-second connect
        // and read timeouts, redirects followed, and an authorization property built from the
        // session's userId, sessionToken and accessKey joined by fixed separators. Endpoints
        // without a fixed prefix are joined to a fixed leading string and credentials.domain, so
        // relative paths go to the session host. It throws before refreshSession has stored
        // credentials.
        try {
            if (this.credentials == null) {
                throw new Exception(com.google.android.gms.R.valueOf("", 4));
            } else if (!endpoint.startsWith(com.google.android.gms.R.valueOf("", 79))) {
                endpoint = com.google.android.gms.ads.R.toString(527, "") + getInstance().credentials.domain + endpoint;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
            // 30 * 1000 ms is 30 seconds, applied to both timeouts.
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setInstanceFollowRedirects(true);

            // Add credentials header to connection
            String authHeader = com.google.android.gms.ads.R.toString(174, "") + credentials.userId
                    + com.google.android.gms.R.valueOf("", 55) + credentials.sessionToken
                    + com.google.android.gms.ads.R.toString(9, "") + credentials.accessKey;
            connection.setRequestProperty(com.google.android.gms.ads.R.toString(3, "@kjmnm"), authHeader);
            return connection;
        } catch (GuardException e) {
        }
        return null;
    }

    // AsyncTask operations
    class ByteDownloadTask extends AsyncTask<String, Void, byte[]> {
        // No-op by default, overridden by subclasses
        protected void onBytesLoaded(byte[] rawData) {
        }

        /**
         * ByteDownloadTask fetches one URL's bytes in doInBackground and passes them to
         * onBytesLoaded on the UI thread, where subclasses override it. This method downloads
         * through openConnection, so requests carry the session authorization and relative paths
         * resolve against the session domain. Any exception leaves the initial empty array as the
         * result.
         */
        protected byte[] downloadBytes(String... inputArray) {
            // Only the first argument is used.
            String url = inputArray[0];
            byte[] rawData = new byte[0];
            try {
                // Downloads the content into a byte array
                java.net.HttpURLConnection connection = openConnection(url);
                // A response status of 400 or above makes getInputStream throw, which yields the
                // empty array.
                connection.connect();
                rawData = readStream(connection.getInputStream());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return rawData;
        }

        /**
         * Copies the stream into memory in 1024-byte chunks until read returns -1, and the finally
         * block closes the stream on every path. A 2500-byte body takes reads of 1024, 1024 and
         * 452 bytes.
         */
        protected byte[] readStream(InputStream inputStream) throws IOException {
            try {
                java.io.ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length = 0;
                while ((length = inputStream.read(buffer)) >= 0) {
                    outputStream.write(buffer, 0, length);
                }
                return outputStream.toByteArray();
            } catch (GuardException e) {
            } finally {
                inputStream.close();
            }
            return null;
        }

        @Override
        protected byte[] doInBackground(String... args) {
            try {
                // Runs on the worker thread; a GuardException becomes null, which onBytesLoaded
                // then receives.
                return downloadBytes(args);
            } catch (GuardException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(byte[] rawData) {
            try {
                // Runs on the UI thread, so subclasses may touch views in onBytesLoaded.
                onBytesLoaded(rawData);
            } catch (GuardException e) {
            }
        }
    }
}
