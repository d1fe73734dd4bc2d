// Stand-in for com.facebook.notifications.NotificationsManager (Facebook in-app notifications, not served by Maven
// Central): canPresentCard tells whether a push payload carries an in-app card ("fb_push_card"), as the real one does.
package com.facebook.notifications;

import android.os.Bundle;

public final class NotificationsManager {
    private static final String CARD_PAYLOAD_KEY = "fb_push_card";

    private NotificationsManager() {
    }

    public static boolean canPresentCard(Bundle bundle) {
        return bundle != null && bundle.containsKey(CARD_PAYLOAD_KEY);
    }
}
