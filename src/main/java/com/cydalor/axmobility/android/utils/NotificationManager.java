/*
 * Builds and posts a notification for one of the SDK's notification kinds. createNotification maps
 * the NotificationType to a channel id, channel name, category, notification id and PendingIntent,
 * then showNotification creates the channel on Android O and later and posts a NotificationCompat
 * with the configured small icon. Because the notification id decides what gets replaced, two
 * posts of the same type replace each other rather than stacking. Only PACKAGE_ACTION uses the
 * caller's Intent; the other types ignore it or build their own.
 */
package com.cydalor.axmobility.android.utils;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cydalor.axmobility.AxException;
import com.cydalor.axmobility.android.AxMobility;
import com.cydalor.axmobility.android.activities.ImagePickerActivity;
import com.cydalor.axmobility.android.activities.MessageNotificationActivity;
import com.cydalor.axmobility.android.activities.ScanQRActivity;
import com.cydalor.axmobility.android.settings.Notification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationManager {

    /**
     * The numbers 1 to 5 are exposed through getValue, but the switch in createNotification goes
     * by constant, not by this number.
     */
    public enum NotificationType {
        MESSAGE(1),
        PACKAGE_ACTION(2),
        TR69_PRECISE_SESSION(3),
        SCAN_QR(4),
        SIGN(5);

        private final int value;

        NotificationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static void createNotification(Context context, NotificationType type, String message, String description, Intent intent) throws AxException {
        // The configured name stays as the channel name only for TR69_PRECISE_SESSION, since every
        // other case overwrites it.
        String name = AxMobility.getNotification().getName();
        // Stays 0 below API 24, but it is read only when a channel is created on API 26 and up,
        // where IMPORTANCE_DEFAULT has always been set.
        int importance = 0;
        int pendingFlag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
        }
        // default priority and private lockscreen visibility
        int priority = 0;
        int visibility = 0;
        String category = null;
        String channelID = null;
        int notificationID = 0;
        PendingIntent pendingIntent = null;
        switch (type) {
            case MESSAGE:
                //in this case the intent parameter can be null. We create an pre defined intent
                pendingIntent = MessageNotificationActivity.getDismissIntent(Constants.DISMISS_NOTIFICATION_ID, context);
                channelID = Constants.MESSAGE_NOTIFICATION_ID_NAME;
                notificationID = Constants.MESSAGE_NOTIFICATION_ID;
                name = "Messages";
                category = "msg";
                break;
            case PACKAGE_ACTION:
                if (intent == null) {
                    // Thrown before any channel or notification work, so a missing intent means
                    // nothing is posted.
                    throw new AxException("Must pass intent as parameter when calling install/uninstall");
                } else {
                    channelID = Constants.PACKAGE_MANAGER_ID_NAME;
                    notificationID = Constants.PACKAGE_MANAGER_NOTIFICATION_ID;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // FLAG_IMMUTABLE exists from API 23; below that the flags are 0 and the
                        // PendingIntent is mutable.
                        pendingFlag = PendingIntent.FLAG_IMMUTABLE;
                        pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingFlag);
                    } else {
                        pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                    }
                    name = "Package Manager";
                    category = "service";
                }
                break;
            case SCAN_QR:
                // The passed intent is replaced here, so the caller's argument has no effect for
                // this type.
                intent = new Intent(context, ScanQRActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingFlag = PendingIntent.FLAG_IMMUTABLE;
                    pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingFlag);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                }
                channelID = Constants.SCAN_QR_NOTIFICATION_ID_NAME;
                category = "service";
                notificationID = Constants.IMAGE_PICKER_NOTIFICATION_ID;
                name = "Scan QR Code";
                break;
            case SIGN:
                intent = new Intent(context, ImagePickerActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingFlag = PendingIntent.FLAG_IMMUTABLE;
                    pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingFlag);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                }
                channelID = Constants.IMAGE_PICKER_NOTIFICATION_ID_NAME;
                category = "service";
                notificationID = Constants.SCAN_QR_NOTIFICATION_ID;
                name = "Pick QR Code";
                break;
            // TR69_PRECISE_SESSION ends up here. It takes the precise task's channel, while the
            // pending intent and the category stay null and the notification id 0.
            default:
                channelID = Constants.PRECISE_TASK_CHANNEL_ID_NAME;
                break;
        }

        showNotification(context, pendingIntent, message, description, channelID, name, importance, visibility, priority, category, notificationID);
    }

    public static void createNotification(Context context, NotificationType type, String message, String description) throws AxException {
        // Passes a null intent, which suits every type except PACKAGE_ACTION; that type then
        // throws AxException.
        createNotification(context, type, message, description, null);
    }

    private static void showNotification(Context context, PendingIntent pendingIntent, String message, String description, String channelId, String name, int importance, int visibility, int priority, String category, int notificationID) {
        Notification notification = AxMobility.getNotification();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from O on; below that the builder's channel id is ignored and
            // setPriority decides how the notification is shown.
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setLockscreenVisibility(visibility);

            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // The icon comes from the configured Notification settings and is the same for every type.
        builder.setSmallIcon(notification.getIcon());
        // setOnlyAlertOnce makes a re-post with the same id update without alerting again, and
        // setAutoCancel removes it when tapped. For TR69_PRECISE_SESSION the id is 0 and the
        // content intent null, so tapping opens nothing.
        notificationManager.notify(notificationID, builder
                .setOnlyAlertOnce(true)
                .setPriority(priority)
                .setCategory(category)
                .setContentIntent(pendingIntent)
                .setContentTitle(message)
                .setContentText(description)
                .setAutoCancel(true)
                .build());
    }

}
