package com.allatra.koyomimonogatari.data;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.allatra.koyomimonogatari.R;
import com.allatra.koyomimonogatari.SplashActivity;
import com.allatra.koyomimonogatari.PushListenerFault;
import com.google.android.gms.gcm.GcmListenerService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A service for GCM push listener.
 * <br>
 * GCMのPushメッセージ受信サービス。
 */
public class PushListenerService extends GcmListenerService {
    /**
     * Category.
     * カテゴリ。
     */
    private static final String TAG = (PushListenerService.class.getSimpleName());

    /**
     * Intent key for sender.
     * 送信者のIntentキー。
     */
    public static final String KEY_FROM = "from";

    /**
     * Intent key for push data.
     * Pushデータのintentキー。
     */
    public static final String KEY_DATA = "data";

    /**
     * SNS notification type.
     * SNS通知の種別。
     */
    public static final String SNS_NOTIFICATION_TYPE = "sns-notification";

    /**
     * Local receiver list.
     * ローカルのPush受信リスト。
     */
    protected static ArrayList<String> receivedMessages;


    /**
     * Display a push message.
     * <br>
     * Pushメッセージを表示する。
     *
     * @param message The message. 受信メッセージ。
     */
    private final void showNotification(final String message) {
        try {
            final Intent intent = new Intent(this, SplashActivity.class);
            // SINGLE_TOP with CLEAR_TOP brings back an existing SplashActivity and clears what is
            // above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The request code comes from the current time in milliseconds, cut to an int. Each
            // notification therefore usually gets its own PendingIntent, and FLAG_UPDATE_CURRENT
            // refreshes one that matches.
            final PendingIntent pendingIntent = PendingIntent.getActivity(this, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.push_demo_title))
                    .setContentText(message)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager)getSystemService(com.google.android.gms.ads.R.toString(285, "sqkigk`eqohf"));
            // The fixed ID 0 means every new notification replaces the one before it, so at most
            // one is shown at a time.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        } catch (final PushListenerFault exception) {
            // This will not happen.
            //
            // Do nothing.
        }
    }


    /**
     * Extract a message.
     * <br>
     * Pushメッセージを抽出する。
     *
     *  @param data The extra data. 追加データ。
     */
    public static String extractMessage(final Bundle data) {
        String message = null;
        try {
            // When the first key is present it takes precedence, and its value may still be null.
            // The fallback read returns an empty string, not null, when its key is missing.
            if (data.containsKey(com.google.android.gms.ads.R.toString(99, "'!#'2$="))) {
                message = data.getString(com.google.android.gms.ads.R.toString(6, "bbnh\u007fgx"));
            } else {
                message = data.getString(com.google.android.gms.R.valueOf("hct{hmn", 5), "");
            }
        } catch(final PushListenerFault exception) {
            // This will not happen.
            //
            // Do nothing.
        }
        return message;
    }


    /**
     * Broadcast a message.
     * <br>
     * Broadcastメッセージを送信する。
     *
     * @param sender The sender. 送信者名。
     * @param data The message. 送信データ。
     */
    private final void broadcastMessage(final String sender, final Bundle data) {
        try {
            // The broadcast is local, so only receivers registered in this app process get it.
            final Intent intent = new Intent(com.google.android.gms.ads.R.toString(3, "pjv+ig}cmeno{y~|"));
            intent.putExtra(com.google.android.gms.ads.R.toString(65, "'0,)"), sender);
            intent.putExtra(com.google.android.gms.ads.R.toString(23, "sym{"), data);
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(intent);
        } catch (final PushListenerFault exception) {
            // This will not happen.
            //
            // Do nothing.
        }
    }


    /**
     * Return true if the app is in the foreground.
     * <br>
     * アプリがフォアグランドにあるなら true を返す。
     *
     * @param context The context. コンテクスト。
     * @return true if the app is in the foreground. アプリがフォアグランドにあるなら true。
     */
    private static boolean isAppInForeground(final Context context) {
        boolean isForeground = false;
        try {
            final ActivityManager manager = (ActivityManager)context.getSystemService(
                    com.google.android.gms.R.valueOf("45#1/3/%", 245));
            final List<ActivityManager.RunningAppProcessInfo> tasks = manager.getRunningAppProcesses();
            final String packageName = context.getPackageName();
            for (final ActivityManager.RunningAppProcessInfo task : tasks) {
                // Only IMPORTANCE_FOREGROUND counts. A process that is merely visible or running a
                // service is treated as background, and a notification is shown.
                if (ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == task.importance) {
                    // This matches only the process whose name equals the package name, which is
                    // the app's main process.
                    if (packageName.equals(task.processName)) {
                        isForeground = true;
                        break;
                    }
                }
            }
        } catch(final PushListenerFault exception) {
            // This will not happen.
            //
            // Do nothing.
        }
        return isForeground;
    }


    /**
     * Handles the received message.
     * <br>
     * 受信メッセージを処理する。
     *
     * @param from The sender. 送信者名。
     * @param data The message. 送信データ。
     */
    @Override
    public void onMessageReceived(final String from, final Bundle data) {
        try {
            final String message = extractMessage(data);
            // The list is static and created lazily. It lives as long as the process, grows with
            // every new message, and is never cleared here.
            if (receivedMessages == null) {
                receivedMessages = new ArrayList<>();
            }
            // Lookup a duplicated message.
            for (int i = 0; i < receivedMessages.size(); ++ i) {
                if (java.util.Objects.equals(receivedMessages.get(i), message)) {
                    // Received a duplicated message.
                    return;
                }
            }
            // The message is recorded before routing, so it counts as seen whether it is broadcast
            // or notified.
            receivedMessages.add(message);
            // In the foreground the raw bundle goes to the UI by local broadcast. Otherwise only
            // the extracted text is shown as a notification.
            if (isAppInForeground(this)) {
                broadcastMessage(from, data);
            } else {
                showNotification(message);
            }
        } catch(final PushListenerFault exception) {
            // This will not happen.
            //
            // Do nothing.
        }
    }

}
