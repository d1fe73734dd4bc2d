/*
 * Sets the presenter field on a notification fragment, so a dependency graph can supply it.
 */
package app.notification.di;

import app.notification.presenter.NotificationPresenter;

public final class NotificationInjector {

    public static void injectNotificationPresenter(NotificationFragment fragment, NotificationPresenter notificationPresenter) {
        fragment.notificationPresenter = notificationPresenter;
    }
}
