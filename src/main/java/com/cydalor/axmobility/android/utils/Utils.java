/*
 * Collects small static helpers for quoting and unquoting strings, dotted-string and number
 * parsing, sleeping, logging hook requests, and promoting a Service to the foreground.
 * startForegroundService first restores the AxMobility core from saved settings when it is not yet
 * initialized. It then registers a notification channel and posts an ongoing notification built
 * from AxMobility's notification options.
 */
package com.cydalor.axmobility.android.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;
import android.os.Looper;

import com.cydalor.axmobility.android.AxMobility;
import com.cydalor.axmobility.android.AxSettings;
import com.cydalor.axmobility.android.settings.Notification;
import com.cydalor.axmobility.android.taskmanager.TaskType;
import com.cydalor.axmobility.datamodel.ReadHookRequest;
import com.cydalor.axmobility.datamodel.WriteHookRequest;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Locale;

public class Utils {

    /**
     * Adds a quote only on a side that lacks one. abc becomes "abc", "abc becomes "abc", and a
     * string that already starts and ends with a quote is returned unchanged.
     */
    public static String addDoubleQuotes(final String text) {
        final boolean begin = text.startsWith("\"");
        final boolean end = text.endsWith("\"");

        if (begin && end) {
            return text;
        }

        String string = "";

        if (!begin) {
            string += "\"";
        }

        string += text;

        if (!end) {
            string += "\"";
        }

        return string;
    }

    /**
     * Converts seconds to milliseconds. An interrupt or any other exception ends the wait early
     * without being reported.
     */
    public static void delay(final int seconds) {
        try {
            Thread.sleep(seconds * 1000);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the text after the last dot, e.g. 1.3.6.1.2.1.2.2.1.1.5 gives 5. A string without
     * dots is returned whole.
     */
    public static String getTableIndex(final String oid) {
        final String[] splited = oid.split("\\.");
        return splited[splited.length - 1];
    }

    /**
     * Accepts unsigned decimals only: 12 and 12.5 match, while -1, .5 and 12. do not.
     */
    public static boolean isNumber(final String value) {
        return value.matches("\\d+(?:\\.\\d+)?");
    }

    private static void printHookInfo(final String tag, final String hook, final String data) {
        Log.d(tag, String.format(Locale.getDefault(), "%s hook called with args: '%s'", hook, data));
    }

    /**
     * Strips at most one quote from each end: "abc" gives abc, and ""abc"" gives "abc".
     */
    public static String removeDoubleQuotes(final String string) {
        return string.replaceAll("^\"|\"$", "");
    }

    /**
     * If the core is not initialized, loads it and restarts it with the settings
     * AxSettings.restore reads back. A failure there is only logged, and the notification is still
     * posted afterwards.
     */
    public static void startForegroundService(Service service, int id, final String channelId, final TaskType taskType) {
        if (!AxMobility.isInitialized()) {
            AxMobility.loadCore();

            try {

                if (taskType == TaskType.DEFERRABLE) {
                    // Only DEFERRABLE tasks get a Looper prepared on the current thread before the
                    // restart.
                    Looper.prepare();
                }

                AxMobility.restart(service, AxSettings.restore(service.getApplicationContext()));
            } catch (final Exception exception) {
                Log.e("com.cydalor.axmobility", "exception:", exception);
            }
        }
        // Read after the restore above, so a core restarted here supplies the channel name and
        // icon.
        final Notification options = AxMobility.getNotification();

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(service);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(
                    channelId,
                    options.getName(),
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            // The channel is constructed at default importance and lowered to none before
            // registration, so it is registered at the lower level.
            channel.setImportance(NotificationManager.IMPORTANCE_NONE);
            // hide the notification content on the lockscreen
            channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(channel);
        }

        // The notification is ongoing, so it cannot be swiped away while the service runs. Minimum
        // priority applies on devices before Android 8, where channels do not exist.
        final android.app.Notification notification = new NotificationCompat.Builder(service, channelId)
                .setOngoing(true)

                .setSmallIcon(options.getIcon())

                .setPriority(NotificationCompat.PRIORITY_MIN)

                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build();

        service.startForeground(id, notification);
    }

    /**
     * The two overloads log the request's toString at debug level through the private String
     * version.
     */
    public static void printHookInfo(final String tag, final String hook, final ReadHookRequest request) {
        printHookInfo(tag, hook, request.toString());
    }

    public static void printHookInfo(final String tag, final String hook, final WriteHookRequest request) {
        printHookInfo(tag, hook, request.toString());
    }
}
