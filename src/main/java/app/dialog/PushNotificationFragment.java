/*
 * Web view screen that shows the notification parked in AppUtils2.pendingNotification and lets a
 * "url_push" argument override its URL.
 */
package app.dialog;

import android.os.Bundle;

import app.payment.type.fragment.WebViewFragment2;
import com.lanlevio.module.data.model.pushnotification.PushNotificationItem;

import app.util.AppUtils2;

public class PushNotificationFragment extends WebViewFragment2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PushNotificationItem pending = AppUtils2.pendingNotification;
		if (pending != null && pending.getTitle() != null) {
			title = AppUtils2.pendingNotification.getTitle();
			url = AppUtils2.pendingNotification.getUrl();
		} else {
			title = "";
		}
		// Cleared after reading, so the same notification is consumed only once.
		AppUtils2.pendingNotification = null;
		// Arguments must be set, since getArguments() is used without a null check.
		if (getArguments().containsKey("url_push")) {
			url = getArguments().getString("url_push", "");
		}

	}
}
