/*
 * Sets the two presenters a PushOptinFragment2 needs from outside; both must be set before
 * setPresenter runs, since it calls each.
 */
package app.notification.optin.adapter;

import app.notification.presenter.NotificationPresenter;
import app.push.config.presenter.ConfigPushPresenter;

public final class PushOptinInjector {

	public static void injectPushOptinPresenter(PushOptinFragment2 fragment, ConfigPushPresenter pushOptinPresenter) {
		fragment.pushOptinPresenter = pushOptinPresenter;
	}

	public static void injectNotificationPresenter(PushOptinFragment2 fragment, NotificationPresenter notificationPresenter) {
		fragment.notificationPresenter = notificationPresenter;
	}
}
