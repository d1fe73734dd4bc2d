package org.fenberex.norririx.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.util.concurrent.TimeUnit;

import app.company.profile.CompanyProfile;
import app.notification2.NotificationInfo;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.DiscoveryManager;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.messages.MessageManager;

public class PopupActivity extends NotificationActivity {
    public static String wakeUpDeviceExtra = "extraWakeUpDevice";

    public static Intent createIntent(CompanyProfileManager profileManager, NotificationInfo notification) {
        String action = notification.getUrl();
        String title = notification.payload.optString("from");
        String icon = notification.getLogo();

        if (TextUtils.isEmpty(action)) {
            CompanyProfile profile = profileManager.findProfile(title);
            if (profile == null) {
                return null;
            }
            return ViewChatActivity.createIntent(profileManager, profile);
        }

        BaseApplication application = profileManager.application;
        Intent intent;
        if ("browser".equals(notification.getWhere())) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, application.get(DiscoveryManager.class).getMyPackage());
            Bundle headers = new Bundle();
            headers.putString("x-dma-id", application.getDeviceId_2());
            intent.putExtra(Browser.EXTRA_HEADERS, headers);
        } else {
            intent = new Intent(application, PopupActivity.class)
                    .putExtra("title", title)
                    .putExtra("url", action)
                    .putExtra("icon", icon)
                    .putExtra("from", title)
                    .putExtra("id", notification.payload.optInt("idInProfile"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    public static void showPopup(CompanyProfileManager profileManager, NotificationInfo notificationInfo) {
        showPopupWithWakeUp(profileManager, notificationInfo, false);
    }

    public static void showPopupWithWakeUp(CompanyProfileManager profileManager, NotificationInfo notificationInfo, boolean wakeUpDevice) {
        Intent intent = createIntent(profileManager, notificationInfo);
        if (intent == null) {
            return;
        }
        intent.putExtra(wakeUpDeviceExtra, wakeUpDevice);
        profileManager.startActivity(intent);
    }

    public MessageManager messageManager;

    @Override
    public void beforeWebViewCreated() {
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        int id = intent.getIntExtra("id", -239);
        messageManager.markUnread(from, id, false);
        super.beforeWebViewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getBooleanExtra(wakeUpDeviceExtra, false)) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Stop keeping the screen on after a while
            application.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    window.setFlags(layoutParams.flags & ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, layoutParams.flags);
                }
            }, 20000, TimeUnit.MILLISECONDS);
        }
    }
}
