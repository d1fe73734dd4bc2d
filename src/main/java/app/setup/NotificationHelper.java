/*
 * Posts a high-priority notification that opens the given Intent when tapped. The system
 * NotificationManager is fetched once and cached in a static field. On Android 8 and later the
 * channel named by the builder is created on first use. The id serves as both the notification id
 * and the PendingIntent request code, which ties a shown notification to its tap action.
 */
package app.setup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import br.com.timbrasil.valrobex.R;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

public class NotificationHelper {

    /**
     * Set from the first context passed to show and reused afterwards.
     */
    public static NotificationManager notificationManager;

    public static void show(Context context,int id, Intent intent, int drawableId, String title, String text) {
        if(notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        PendingIntent pIntent;
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. The request code is the notification id, so FLAG_UPDATE_CURRENT puts each push's extras in.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            pIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int color = ContextCompat.getColor(context, R.color.colorRed);

        // The channel id must match the one created below. Below Android 8 the priority, sound and
        // vibration set here take effect, while from Android 8 on the channel's settings govern
        // them. The vibrate array alternates wait and vibrate durations in milliseconds,
        // setPriority(1) is PRIORITY_HIGH and setDefaults(2) is DEFAULT_VIBRATE.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "Operadora Notificações")
                        .setSmallIcon(drawableId)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setPriority(1)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(text)
                        )
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 })
                        .setDefaults(2)
                        .setContentIntent(pIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_push))
                        .setSound(notificationSound);

        mBuilder.setColor(color);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mBuilder.setCategory(Notification.CATEGORY_REMINDER);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Created only when absent; once a channel exists, creating it again here can't change
            // its importance or vibration.
            if(notificationManager.getNotificationChannel("Operadora Notificações") == null){
                NotificationChannel notificationChannel = new NotificationChannel("Operadora Notificações", "Operadora Notificações", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("Operadora Notificações");
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Notification notification = mBuilder.build();

        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        notificationManager.notify(id, notification);
    }
}
