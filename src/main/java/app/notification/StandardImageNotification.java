/*
 * Builds a plain ad notification with the ad's title and text, a cached image sampled toward 96x96
 * as the large icon, the inherited tap and dismiss intents, and the ad's expiry.
 */
package app.notification;

import dorlaza.iu.com.amlibrary.data.Ad;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import app.resources.drawables.DrawableResources;

import java.io.File;

import app.valmevan.AdCacheFiles;
import app.image.ImageUtils;

public class StandardImageNotification extends AdNotification {

    public StandardImageNotification(Context context, Ad ad) {
        super(context, ad);
    }

    @Override
    public void buildNotification() {

        File image = AdCacheFiles.getCachedFile(context, ad, ad.getNotificationImageUrl());

        // Without a cached notification image nothing is built, and the notification field keeps
        // its previous value, which is null for a new instance.
        if (image != null) {

            Bitmap largeIcon = ImageUtils.decodeSampledBitmap(image.getAbsolutePath(), 96, 96);
            Notification.Builder standardNotificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                standardNotificationBuilder = new Notification.Builder(context, "101");
            } else {
                standardNotificationBuilder = new Notification.Builder(context);
            }

            standardNotificationBuilder.setSmallIcon(ad.isFirstParty() ? DrawableResources.dr_notif_first_party : DrawableResources.dr_notif_default)
                    .setLargeIcon(largeIcon)
                    .setContentTitle(ad.getNotificationTitle())
                    .setContentText(ad.getNotificationText())
                    .setStyle(new Notification.BigTextStyle())
                    .setContentIntent(createClickIntent(false))
                    .setAutoCancel(false)
                    .setDeleteIntent(createDismissIntent());

            // applyExpiry takes its platform-builder branch here, which sets a timeout only on API
            // O and later.
            applyExpiry(standardNotificationBuilder, ad);

            notification = standardNotificationBuilder.build();
        }

    }

}
