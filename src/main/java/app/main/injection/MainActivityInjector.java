/*
 * Assigns a notification repository and a push-notification service straight into MainActivity's
 * fields through two static methods, which can be called independently and in either order.
 */
package app.main.injection;

import com.lanlevio.module.data.source.local.db.notification.NotificationRepository;
import com.lanlevio.module.data.source.remote.api.pushnotification.PushNotificationService;
import com.accenture.valrobex.activities.MainActivity;

// Field injection for MainActivity.

public final class MainActivityInjector {
    /**
     * Writes the field directly, with no null check, so whatever the caller passes, null included,
     * replaces any earlier value.
     */
    public static void injectNotificationRepository(final MainActivity instance, final NotificationRepository notificationRepository) {
        instance.notificationRepository = notificationRepository;
    }

    public static void injectPushNotificationService(final MainActivity instance,
            final PushNotificationService pushNotificationService) {
        instance.pushNotificationService = pushNotificationService;
    }
}
