package com.allatra.koyomimonogatari;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AnimeReceiver extends BroadcastReceiver {

    private static final String TAG = AnimeReceiver.class.getSimpleName();

    /**
     * Guards creation of singleton instance.
     */
    private static final Object LOCK = new Object();

    private static String[] ACTIONS;

    private static HashSet<String> idActions;

    private static HashSet<String> resultActions;

    private static HashSet<String> statusActions;

    private static HashSet<String> progressActions;

    /**
     * Actions that answer a request registered with a callback.
     */
    private static HashSet<String> allActions;

    /**
     * Actions delivered to the listeners registered under a key.
     */
    private static HashSet<String> keyedActions;

    private static AnimeReceiver instance;

    static {
        try {
            ACTIONS = new String[] {
                    com.google.android.gms.R.valueOf("", 5),
                    com.google.android.gms.R.valueOf("", 22),
                    com.google.android.gms.R.valueOf("", 3),
                    com.google.android.gms.R.valueOf("", 987),
                    com.google.android.gms.R.valueOf("", 3),
                    com.google.android.gms.ads.R.toString(4, ""),
                    com.google.android.gms.R.valueOf("", 134),
                    com.google.android.gms.ads.R.toString(-85, ""),
                    com.google.android.gms.ads.R.toString(2385, ""),
                    com.google.android.gms.R.valueOf("", 315),
                    com.google.android.gms.R.valueOf("", -34),
                    com.google.android.gms.ads.R.toString(28, ""),
                    com.google.android.gms.R.valueOf("", 119)
            };

            idActions = new HashSet<>();
            idActions.add(com.google.android.gms.ads.R.toString(104, ""));
            idActions.add(com.google.android.gms.ads.R.toString(6, ""));

            resultActions = new HashSet<>();

            resultActions.add(com.google.android.gms.R.valueOf("", 122));
            resultActions.add(com.google.android.gms.R.valueOf("", 767));

            statusActions = new HashSet<>();

            statusActions.add(com.google.android.gms.ads.R.toString(2365, ""));
            statusActions.add(com.google.android.gms.R.valueOf("", 115));

            progressActions = new HashSet<>();

            progressActions.add(com.google.android.gms.ads.R.toString(5, ""));
            progressActions.add(com.google.android.gms.R.valueOf("", 154));

            allActions = new HashSet<>();

            allActions.addAll(idActions);
            allActions.addAll(resultActions);
            allActions.addAll(statusActions);
            allActions.addAll(progressActions);

            keyedActions = new HashSet<>();

            keyedActions.add(com.google.android.gms.R.valueOf("", 305));
            keyedActions.add(com.google.android.gms.ads.R.toString(116, ""));
            keyedActions.add(com.google.android.gms.ads.R.toString(4, ""));
            keyedActions.add(com.google.android.gms.R.valueOf("", -1));
            keyedActions.add(com.google.android.gms.R.valueOf("", -39));
        } catch (DownloadReceiverFault ex) {
        }
    }

    /**
     * Application context.
     */
    private final Context context;

    /**
     * Callbacks that expire after a result.
     */
    private final Map<String, DownloadCallback> callbacks;

    /**
     * Listeners that expire after a result.
     */
    private final Map<String, EntryListener> listeners;

    private final Map<String, Set<EntryListener>> listenersByKey;

    private AnimeReceiver(Context context) {
        this.context = context.getApplicationContext();

        IntentFilter intentFilter = new IntentFilter();
        for (String action : ACTIONS) {
            intentFilter.addAction(action);
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);

        Intent serviceIntent = new Intent(this.context, ReceiverService.class);
        serviceIntent.setAction(com.google.android.gms.R.valueOf("", 4));
        context.startService(serviceIntent);

        this.callbacks = new ConcurrentHashMap<>();
        this.listeners = new ConcurrentHashMap<>();
        this.listenersByKey = new HashMap<>();
    }

    private final long readLongExtra(Intent intent) {
        long value = 0L;
        try {
            value = intent.getLongExtra(com.google.android.gms.ads.R.toString(5, ""), -1L);
        } catch (DownloadReceiverFault ex) {
        }
        return value;
    }

    public static AnimeReceiver getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AnimeReceiver(context.getApplicationContext());
            }
            return instance;
        }
    }

    private final void handleIdResult(Intent intent, String callbackId, DownloadCallback downloadCallback) {
        if (com.google.android.gms.ads.R.toString(12, "").equals(intent.getAction())) {
            String first = intent.getStringExtra(com.google.android.gms.ads.R.toString(5, ""));
            String key = intent.getStringExtra(com.google.android.gms.ads.R.toString(37, ""));
            unregisterById(callbackId, key);
            String path = String.format(com.google.android.gms.ads.R.toString(40, ""), first, key);
            if (downloadCallback != null) {
                downloadCallback.onMessage(path);
            }
        } else if (downloadCallback != null) {
            downloadCallback.onResult(readLongExtra(intent));
        }
    }

    private final void handleProgress(Intent intent, DownloadCallback downloadCallback) {
        if (com.google.android.gms.R.valueOf("", 137).equals(intent.getAction())) {
            String message = String.format(com.google.android.gms.R.valueOf("", 5), readLongExtra(intent));
            if (downloadCallback != null) {
                downloadCallback.onMessage(message);
            }
        }

        if (downloadCallback != null) {
            downloadCallback.onResult(readLongExtra(intent));
        }
    }

    private final void handleStatus(Intent intent, DownloadCallback downloadCallback) {
        try {
            if (com.google.android.gms.ads.R.toString(987, "").equals(intent.getAction())) {
                String message = String.format(com.google.android.gms.ads.R.toString(3, ""),
                        readLongExtra(intent));
                if (downloadCallback != null) {
                    downloadCallback.onMessage(message);
                }
            } else if (downloadCallback != null) {
                downloadCallback.onResult(readLongExtra(intent));
            }
        } catch (DownloadReceiverFault ex) {
        }
    }

    private final void unregisterById(String callbackId, String key) {
        EntryListener listener = listeners.remove(callbackId);
        if (listener != null) {
            unregisterListener(key, listener);
        }
    }

    private final void sendRequest(long id, String intentAction, DownloadCallback downloadCallback) {
        try {
            String callbackIdentifier = registerCallback(downloadCallback);
            Intent requestIntent = new Intent(context, ReceiverService.class);

            requestIntent.setAction(intentAction);
            requestIntent.putExtra(com.google.android.gms.ads.R.toString(297, ""), id);
            requestIntent.putExtra(com.google.android.gms.ads.R.toString(6, ""), true);
            requestIntent.putExtra(com.google.android.gms.R.valueOf("", 9), callbackIdentifier);

            context.startService(requestIntent);
        } catch (DownloadReceiverFault ex) {
        }
    }

    private final void handleCompletion(Intent intent, DownloadCallback downloadCallback) {
        if (com.google.android.gms.R.valueOf("", 57).equals(intent.getAction())) {
            String completionMsg = String.format(com.google.android.gms.ads.R.toString(21, ""),
                    readLongExtra(intent));

            if (downloadCallback != null) {
                downloadCallback.onMessage(completionMsg);
            }
        }

        if (downloadCallback != null) {
            downloadCallback.onResult(readLongExtra(intent));
        }
    }

    private final String registerCallback(DownloadCallback callback) {
        String uniqueId = UUID.randomUUID().toString();
        if (callback != null) {
            callbacks.put(uniqueId, callback);
        }
        return uniqueId;
    }

    private final void dispatchEvent(Intent intent, List<EntryListener> listenerList) {
        long id = readLongExtra(intent);
        String action = intent.getAction();
        // Map the action to an event index first, then notify the listeners.
        int event = -1;
        switch (action.hashCode()) {
            case -216833828:
                if (action.equals(com.google.android.gms.ads.R.toString(551, ""))) {
                    event = 4;
                }
                break;
            case 69821901:
                if (action.equals(com.google.android.gms.ads.R.toString(-25, ""))) {
                    event = 2;
                }
                break;
            case 399564556:
                if (action.equals(com.google.android.gms.R.valueOf("", 86))) {
                    event = 1;
                }
                break;
            case 801197592:
                if (action.equals(com.google.android.gms.R.valueOf("", 153))) {
                    event = 3;
                }
                break;
            case 1057490850:
                if (action.equals(com.google.android.gms.ads.R.toString(-76, ""))) {
                    event = 0;
                }
                break;
            default:
                break;
        }

        switch (event) {
            case 0:
                for (EntryListener listener : listenerList) {
                    listener.onStateChanged(readLongExtra(intent), EntryState.STARTED);
                }
                break;
            case 1: {
                long current = intent.getLongExtra(com.google.android.gms.R.valueOf("", 6), 0L);
                long total = intent.getLongExtra(com.google.android.gms.ads.R.toString(171, ""), 0L);
                for (EntryListener listener : listenerList) {
                    listener.onProgress(id, current, total);
                }
                break;
            }
            case 2:
                for (EntryListener listener : listenerList) {
                    listener.onStateChanged(readLongExtra(intent), EntryState.PAUSED);
                }
                break;
            case 3:
                for (EntryListener listener : listenerList) {
                    listener.onStateChanged(id, EntryState.COMPLETED);
                }
                break;
            case 4: {
                String first = intent.getStringExtra(com.google.android.gms.ads.R.toString(105, ""));
                String second = intent.getStringExtra(com.google.android.gms.R.valueOf("", 152));
                for (EntryListener listener : listenerList) {
                    listener.onError(readLongExtra(intent), new CacheIOException(first, second));
                }
                for (EntryListener listener : listenerList) {
                    listener.onStateChanged(id, EntryState.FAILED);
                }
                break;
            }
            default:
                break;
        }
    }

    public void requestStart(long id, DownloadCallback downloadCallback) {
        try {
            sendRequest(id, com.google.android.gms.R.valueOf("", 50), downloadCallback);
        } catch (DownloadReceiverFault ex) {
        }
    }

    public void requestStop(long id, DownloadCallback downloadCallback) {
        try {
            sendRequest(id, com.google.android.gms.ads.R.toString(285, ""), downloadCallback);
        } catch (DownloadReceiverFault ex) {
        }
    }

    final boolean unregisterListener(String key, EntryListener listener) {
        synchronized (listenersByKey) {
            Set<EntryListener> set = listenersByKey.get(key);
            boolean removed;
            if (set == null) {
                removed = false;
            } else {
                removed = set.remove(listener);
                if (set.size() == 0) {
                    listenersByKey.remove(key);
                }
            }
            return removed;
        }
    }

    public List<CacheEntry> getItems() {
        List<CacheEntry> items;
        try {
            items = CacheEntry.loadAll(context);
        } catch (DownloadReceiverFault ex) {
            return null;
        }

        return items;
    }

    public List<CacheEntry> getItemsByType(EntryState... statuses) {
        List<CacheEntry> items;
        try {
            items = CacheEntry.loadByStatus(context, statuses);
        } catch (DownloadReceiverFault ex) {
            return null;
        }

        return items;
    }

    public void requestPause(long id, DownloadCallback downloadCallback) {
        try {
            sendRequest(id, com.google.android.gms.R.valueOf("", 3), downloadCallback);
        } catch (DownloadReceiverFault ex) {
        }
    }

    @Override
    public void onReceive(Context receiverContext, final Intent intent) {
        final String action = intent.getAction();
        if (keyedActions.contains(action)) {
            final String key = intent.getStringExtra(com.google.android.gms.ads.R.toString(-75, ""));
            if (key != null) {
                synchronized (listenersByKey) {
                    Set<EntryListener> set = listenersByKey.get(key);
                    if (set != null) {
                        final List<EntryListener> snapshot = new ArrayList<>(set);
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    dispatchEvent(intent, snapshot);
                                } catch (DownloadReceiverFault ex) {
                                }
                                if (com.google.android.gms.R.valueOf("", 25).equals(action)
                                        || com.google.android.gms.ads.R.toString(3, "").equals(action)) {
                                    String callbackId = intent.getStringExtra(
                                            com.google.android.gms.R.valueOf("", 105));
                                    try {
                                        unregisterById(callbackId, key);
                                    } catch (DownloadReceiverFault ex) {
                                    }
                                }
                            }
                        });
                    }
                }
            }
        } else if (allActions.contains(action)) {
            final String callbackId = intent.getStringExtra(com.google.android.gms.ads.R.toString(399, ""));
            if (callbackId != null) {
                final DownloadCallback callback = callbacks.remove(callbackId);
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (idActions.contains(action)) {
                                handleIdResult(intent, callbackId, callback);
                            } else if (resultActions.contains(action)) {
                                handleStatus(intent, callback);
                            } else if (statusActions.contains(action)) {
                                handleProgress(intent, callback);
                            } else if (progressActions.contains(action)) {
                                handleCompletion(intent, callback);
                            }
                        } catch (DownloadReceiverFault ex) {
                        }
                    }
                });
            }
        }
    }

    final boolean registerListener(String key, EntryListener listener) {
        synchronized (listenersByKey) {
            Set<EntryListener> set = listenersByKey.get(key);
            if (set == null) {
                set = new HashSet<>();
                listenersByKey.put(key, set);
            }
            set.add(listener);
            return true;
        }
    }

    public void requestResume(long id, DownloadCallback downloadCallback) {
        try {
            sendRequest(id, com.google.android.gms.R.valueOf("", 319), downloadCallback);
        } catch (DownloadReceiverFault ex) {
        }
    }

    public void startDownload(URI uri, String key, String data,
                              DownloadCallback downloadCallback, EntryListener listener) {
        try {
            String callbackId = registerCallback(downloadCallback);
            listeners.put(callbackId, listener);
            registerListener(key, listener);
            Intent requestIntent = new HttpRequest.Builder(uri, key)
                    .setFlagP(false)
                    .setFlagD(false)
                    .setFlagX(true)
                    .setTitle(com.google.android.gms.ads.R.toString(33, ""))
                    .setFinishOnClose(false)
                    .setData(data)
                    .build()
                    .toIntent(context);
            requestIntent.putExtra(com.google.android.gms.ads.R.toString(6, ""), callbackId);
            context.startService(requestIntent);
        } catch (DownloadReceiverFault ex) {
        }
    }

    public CacheEntry getItem(long id) {
        CacheEntry item;
        try {
            item = CacheEntry.load(context, id);
        } catch (DownloadReceiverFault ex) {
            return null;
        }

        return item;
    }
}
