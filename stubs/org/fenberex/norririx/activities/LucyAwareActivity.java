// Stand-in for NorriRix's LucyAwareActivity (another maker's SDK; not in the tree): the web-view screen that NorriRix's
// notification, inbox, popup and profile screens build on. It initializes itself when created, opens the profile
// page that its intent names ("url") when launched, and shows or hides the advert panel.
package org.fenberex.norririx.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.webview.WebViewActivity;

import app.norririx.web.ViewIds;

public class LucyAwareActivity extends WebViewActivity {
    /** The page that WebViewActivity's onCreate loaded (the intent's "url" then). */
    private String loadedUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadedUrl = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
        initialize();
        onLaunchIntent();
    }

    /** Runs once the screen is created. */
    public void initialize() {
    }

    /** The screen was launched (or brought back) with its intent: it opens the profile page. */
    public void onLaunchIntent() {
        openProfilePage();
    }

    /** Loads the page of the intent's "url", unless it is the page already loaded. */
    public void openProfilePage() {
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.equals(url, loadedUrl)) {
            loadedUrl = url;
            loadStartUrl();
        }
    }

    /** Whether the user is still to be asked to let the app draw over other apps. */
    public boolean shouldShowOverlayPrompt() {
        return !Settings.canDrawOverlays(this);
    }

    public void showAdvert() {
        setAdvertVisibility(View.VISIBLE);
    }

    public void hideAdvert() {
        setAdvertVisibility(View.GONE);
    }

    private void setAdvertVisibility(int visibility) {
        View close = findViewById(ViewIds.button_close_advert);
        if (close != null) {
            close.setVisibility(visibility);
        }
    }

    public void log(String message) {
        BaseApplication.i(getClass().getSimpleName() + ": " + message);
    }
}
