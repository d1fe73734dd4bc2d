/*
 * Hosts a Cordova web view as an Android activity and acts as the CordovaInterface its plugins use
 * for threads, permissions and activity results. onCreate builds the layout, creates the web view
 * from the parsed plugin config, asks for permissions, exposes a SharedProps object to page
 * scripts, and then loads the intent's URL only if it passes the portal host check. Lifecycle
 * events are passed on to the plugins, and a phone state listener registered in onResume and
 * removed in onPause shows or hides an end call panel. When DMAController reports the stopped
 * state, most lifecycle methods return early and never touch the web view.
 */
package org.fenberex.norririx.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.activities.InboxActivity;
import org.fenberex.norririx.activities.ViewProfileActivity;
import org.fenberex.norririx.api.DMAController;
import org.fenberex.norririx.api.IConfiguration;
import org.fenberex.norririx.userdata.ConfigurationDataManager;
import org.fenberex.norririx.app.AppAwareActivity;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.DiscoveryManager;
import org.fenberex.norririx.app.GAManager;
import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.company.BloomerManager;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.messages.GCMManager;
import org.fenberex.norririx.phone.PhoneManager;
import org.fenberex.norririx.phone.PhoneUtils;
import org.fenberex.norririx.userdata.UserDataManager;
import org.fenberex.norririx.util.PermissionUtils;
import org.fenberex.norririx.util.UtilsHuawei;

import app.config3.EnvironmentUrls;
import app.norririx.web.AppStrings;
import app.norririx.web.DialogChromeClient;
import app.norririx.web.Flags;
import app.norririx.web.LayoutResources;
import app.norririx.web.SharedProps;
import app.norririx.web.ViewIds;
import app.norririx.web.DmaConfigParser;

/**
 * Subclasses change behaviour through the empty or default hook methods and the client factories
 * rather than by replacing onCreate.
 */
public class WebViewActivity extends AppAwareActivity implements CordovaInterface {
    /**
     * Built anew in each setupSharedProps call from the intent's push data and shared extras, then
     * registered as a JavaScript interface on the web view.
     */
    public SharedProps sharedProps;
    /**
     * Created in setUpWebView and set to null at the end of onDestroy, so the lifecycle callbacks
     * that can run after that check it for null first.
     */
    public CordovaWebView cordovaWebView;
    public GCMManager gcmManager;
    public PhoneManager phoneManager;
    /**
     * Both views are looked up in initViews, so the phone state listener must not fire before
     * that; it is registered only in onResume, which runs after onCreate.
     */
    public LinearLayout buttonPanel;
    public DiscoveryManager discoveryManager;
    public ConfigurationDataManager config;
    public Button endCallButton;
    // Shows the end call panel while a call is ringing or active and hides it when idle
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            logInfo("onCallStateChanged, state=" + state + " , incomingNumber=" + incomingNumber);
            if (state == TelephonyManager.CALL_STATE_IDLE) {
                buttonPanel.setVisibility(View.GONE);
            } else if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                // The preference defaults to true, so if the key is missing only the flag decides
                // whether the panel is shown.
                if (Flags.showEndCallPanel && application.getPreferences().getBoolean("DMA_show_reject_button", true)) {
                    buttonPanel.setVisibility(View.VISIBLE);
                    endCallButton.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * Registering and removing the listener on this manager are both wrapped in try/catch, so a
     * failure there is logged and does not interrupt onResume or onPause.
     */
    public TelephonyManager telephonyManager;
    /**
     * Set to true by destroyWebView and back to false at the end of setUpWebView.
     */
    public boolean webViewDestroyed = false;

    /**
     * The request code for the activity's own permission request; requestAllPermissions passes the
     * literal 124, which must stay equal to this value, and onRequestPermissionsResult treats any
     * other code as a plugin's request.
     */
    public final int permissionRequestCode = 124;

    /**
     * The reflective before-destroy hook is called only while this is non-null.
     */
    public View flavorView = null;

    // Plugins save a pending result when startActivityForResult is called.
    // It is meant to be handled in onActivityResult.
    public CordovaPlugin pendingResultPlugin;

    /**
     * Static so that it outlives a recreated activity, which limits the protected-apps dialog to
     * the first onCreate in the process.
     */
    public static boolean huaweiDialogShown;

    /**
     * Kept so that onDestroy can unregister the listener if no update arrived before the activity
     * went away.
     */
    private BloomerManager.BloomerListener bloomerListener;

    /**
     * startActivityForResult copies this into resultPendingPrev and, when a plugin is given,
     * clears it.
     */
    public boolean resultPending;
    public boolean resultPendingPrev;

    /**
     * Runs after the activity's own permission result. The first-launch flag is cleared before
     * waiting, so a later call registers no second listener, and the listener removes itself on
     * its first update. A profile is opened only when getProfileToShow gives a non-empty name
     * other than "NorriRix" and Flags.autoOpenProfile is set.
     */
    public void openProfileOnFirstLaunch() {
        final CompanyProfileManager profileManager = InjectingRef.getManager(application).get(CompanyProfileManager.class);
        boolean firstLaunch = profileManager.isFirstLaunch();
        BaseApplication.i("firstLaunch=" + firstLaunch);
        if (firstLaunch) {
            profileManager.setFirstLaunch(false);
            InboxActivity.resumePending = true;
            BaseApplication.i("firstLaunch inside");

            final BloomerManager bloomerManager = InjectingRef.getManager(application).get(BloomerManager.class);

            bloomerManager.addListener(bloomerListener = new BloomerManager.BloomerListener() {
                @Override
                public void onBloomerUpdated() {
                    BaseApplication.i("bloomer updated");
                    bloomerManager.removeListener(this);

                    try {
                        String profileToShow = getProfileToShow();
                        BaseApplication.i("profileToShow=" + profileToShow);

                        if (!TextUtils.isEmpty(profileToShow) && !"NorriRix".equals(profileToShow)) {
                            // WebView methods must be called on the UI thread, so stopLoading is
                            // posted there with runOnUiThread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (cordovaWebView != null) {
                                        cordovaWebView.stopLoading();
                                    }
                                }
                            });

                            if (Flags.autoOpenProfile) ViewProfileActivity.openProfileDefault(profileManager, profileToShow);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebSettings() {
        WebSettings settings = ((WebView) cordovaWebView.getView()).getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // A fixed text zoom of 100 keeps the page text at its CSS size whatever the system font
        // scale is.
        settings.setTextZoom(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        IConfiguration configuration = application.getConfiguration();

        // For example, with a configuration prefix "P", version name "1.2" and version code 12,
        // the agent starts "P.DMA/1.2:12 (Linux; U; Android ..." and without a configuration it
        // starts "DMA/1.2:12". The device id and "dmaPackage" part follow the closing parenthesis.
        settings.setUserAgentString(
                (configuration != null ? configuration.getUserAgentStringPrefix(application) + "." : "") +
                        "DMA/" + discoveryManager.getVersionName() + ":" + discoveryManager.getVersionCode() + " (" +
                "Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ") " + application.getDeviceId_2() +
                "; dmaPackage " + BaseApplication.getPackageForNetwork(application)
        );

        // These file and content access setters need at least API 16, which this version check
        // guards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(true);
            settings.setAllowFileAccessFromFileURLs(true);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
        }

        // The cache mode can be changed at runtime through the default preferences and falls back
        // to LOAD_CACHE_ELSE_NETWORK.
        settings.setCacheMode(PreferenceManager.getDefaultSharedPreferences(application).getInt("DMA_CACHE_MODE", WebSettings.LOAD_CACHE_ELSE_NETWORK));
    }

    /**
     * Loads nothing if there is no intent, no "url" extra, or a URL that fails isPortalUrl.
     * Settings are applied before the load in every case where an intent exists.
     */
    public void loadStartUrl() {
        if(getIntent() == null){
            return;
        }
        String urlFromIntent = getIntent().getStringExtra("url");

        configureWebSettings();

        if (urlFromIntent != null) {
            if (!isPortalUrl(urlFromIntent)) {
                BaseApplication.i("url mismatch; skip loading");
                return;
            }
            // This replaces every "standard.html" substring in the URL, not only the last path
            // segment.
            if(Flags.useModernStandardPage) urlFromIntent = urlFromIntent.replace("standard.html", "standard-modern.html");
            // onCreate sets this extra when the activity is recreated for the URL it had saved, so
            // the page is told not to count a second open.
            if (getIntent().getBooleanExtra("noOpenEvent", false)) {
                final String fNewUrl = urlFromIntent + "&noOpenEvent=true";
                BaseApplication.i("Url noOpenEvent=" + fNewUrl);
                cordovaWebView.loadUrl(fNewUrl);
            } else {
                cordovaWebView.loadUrl(urlFromIntent);
            }
        }
    }

    private static boolean isPortalUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.US);
        // a portal page, or a page at the backend setting's host, where EnvironmentUrls.onBackend puts the servers' pages
        return ("http".equals(scheme) || "https".equals(scheme))
                && (host.toLowerCase(Locale.US).matches("[a-z0-9-]*\\.portal-host\\.example")
                || host.equals(Uri.parse(EnvironmentUrls.getBackendUrl()).getHost()));
    }

    /**
     * Teardown runs only if Cordova finished init, but the destroyed flag is set either way.
     */
    public void destroyWebView() {
        if (cordovaWebView.isInitialized()) {
            cordovaWebView.stopLoading();
            cordovaWebView.getPluginManager().onDestroy();
            cordovaWebView.getEngine().destroy();
            cordovaWebView.hideCustomView();
        }
        webViewDestroyed = true;
    }

    // This will be the first view that's drawn in the onCreate method
    public void initViews() {
        setContentView(LayoutResources.dma_webview);

        findViewById(ViewIds.button_close_advert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.closeAdvert(v);
            }
        });

        buttonPanel = (LinearLayout) findViewById(ViewIds.button_panel);
        endCallButton = (Button) findViewById(ViewIds.endCallButton);
        endCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When endCall returns false, notification access is requested as a fallback, but
                // only if the flag or the stored preference allows it and READ_PHONE_STATE is
                // already granted. The panel is hidden in every case.
                if (!phoneManager.endCall()) {
                    if (Flags.useNotificationListener || phoneManager.application.getPreferences().getBoolean("can_use_notification_listener", false)) {
                        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            PhoneUtils.requestNotificationAccess(phoneManager, WebViewActivity.this, true, null, null, null);
                        }
                    }
                }
                buttonPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Looks up a static method by class name and calls it with a null receiver. A missing class or
     * method, or an error inside it, is printed and swallowed, so the hook is optional. Any other
     * runtime exception from the lookup reaches the caller; onDestroy catches it.
     */
    public void invokeBeforeWebViewDestroyed() {
        if (flavorView != null) {
            try {
                Class<?> clazz = Class.forName("org.fenberex.norririx.util.ProdFlavorBehavior");
                Method method = clazz.getDeclaredMethod("beforeWebViewDestroyed", Activity.class, View.class, View.class);

                method.invoke(null, this, flavorView, findViewById(ViewIds.webview));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    // Hooks for the screens built on this one: around the web view's creation, closing, and whether the web
    // view is told about network changes.
    public void beforeWebViewCreated() {
    }

    public void afterWebViewCreated() {
    }

    public void closeActivity() {
        finish();
    }

    public boolean shouldSkipNetworkUpdate() {
        return false;
    }

    /**
     * onCreate ignores the return value; the outcome comes back through onRequestPermissionsResult
     * under code 124.
     */
    public boolean requestAllPermissions() {
        return PermissionUtils.checkAllPermissions(this, 124);
    }

    /**
     * Bound to the close advert button in initViews; it runs the before-destroy hook only and does
     * not finish the activity.
     */
    public void closeAdvert(View view) {
        invokeBeforeWebViewDestroyed();
    }

    // Hook for subclasses
    public void onWebViewReady() {
    }

    /**
     * Returns null for every Cordova message, so no message is handled here.
     */
    @Override
    public Object onMessage(String id, Object data) { return null; }

    /**
     * setUpWebView takes the engine from the client this returns and builds both the chrome client
     * and the CordovaWebViewImpl on that same engine.
     */
    public PlatformWebViewClient createWebViewClient(WebViewActivity activity, CordovaPreferences preferences) {
        return new PlatformWebViewClient(activity, preferences);
    }

    public final DialogChromeClient createDialogChromeClient(Context context, CordovaPreferences preferences, SystemWebViewEngine engine) {
        return new DialogChromeClient(context, getString(AppStrings.norririx_name), preferences, engine);
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Returns the base context rather than the activity, so callers that need the activity must
     * use getActivity.
     */
    @Override
    public Context getContext() {
        return getBaseContext();
    }

    /**
     * Plugins run their background work on the application's shared executor, not on a pool owned
     * by this activity.
     */
    @Override
    public ExecutorService getThreadPool() {
        return application.getSharedExecutor().getExecutorService();
    }

    @Override
    public boolean hasPermission(String permission) {
        return PermissionUtils.checkPermissionGranted(application.getApplicationContext(), permission);
    }

    /**
     * The result goes to the held plugin whatever the request code is, and the plugin is not
     * cleared afterwards. A RuntimeException from the plugin is logged so that it cannot crash the
     * activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CordovaPlugin callback = this.pendingResultPlugin;
        if (callback != null) {
            try {
                callback.onActivityResult(requestCode, resultCode, intent);
            } catch (RuntimeException e) {
                BaseApplication.i("exception in callback" + e);
            }
        }
    }

    /**
     * In the stopped state the web view may never have been created, so the default back action is
     * used. Otherwise the web history is walked back first, and the activity is left only when no
     * history is left.
     */
    @Override
    public void onBackPressed() {
        if (DMAController.getStoppedState(getApplicationContext())) {
            callSuperOnBackPressed();
            return;
        }
        if (cordovaWebView.canGoBack()) {
            WebView webView = (WebView) cordovaWebView.getView();
            webView.goBack();
        } else {
            callSuperOnBackPressed();
        }
    }

    public void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The order matters: the layout comes before the web view, and setupSharedProps needs
     * cordovaWebView and finishes by loading the start URL. In the stopped state it returns right
     * after super, and cordovaWebView stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        }

        // The stored preference overrides the compile-time flag default.
        boolean noOpenEventOnActivityRemoved = PreferenceManager.getDefaultSharedPreferences(application).getBoolean("dma_no_open_event_on_activity_removed", Flags.noOpenEventOnActivityRemoved);

        // For example, if the activity is recreated with saved state whose "urlFromIntent" equals
        // the intent's "url", ignoring case, the noOpenEvent extra is set and loadStartUrl appends
        // "&noOpenEvent=true".
        if (noOpenEventOnActivityRemoved && savedInstanceState != null && getIntent() != null) {
            if (getIntent().getStringExtra("url") != null && getIntent().getStringExtra("url").equalsIgnoreCase(savedInstanceState.getString("urlFromIntent"))) {
                BaseApplication.i("Setting up the noOpenEvent, as activity returned with same url=" + savedInstanceState.getString("urlFromIntent"));
                getIntent().putExtra("noOpenEvent", true);
            }


        }

        initViews();

        beforeWebViewCreated();
        setUpWebView();
        afterWebViewCreated();

        requestAllPermissions();

        setupSharedProps();

        // Shows the Huawei protected apps dialog once per process
        boolean shouldHandleHuawei = this.application.getConfiguration().shouldShowHuaweiDialog();
        // The static flag is set before the dialog is shown, so even a quick recreation does not
        // show it twice.
        if(shouldHandleHuawei && !huaweiDialogShown){
            huaweiDialogShown = true;
            UtilsHuawei.handleProtectedAppsAlert(
                    this, getString(AppStrings.huawei_dialog_title), getString(AppStrings.huawei_dialog_message), getString(AppStrings.huawei_dialog_ok_button), getString(AppStrings.huawei_dialog_dont_show_again));
        }
    }

    /**
     * The listener is removed before the stopped-state check so that it is dropped in both paths.
     * The Throwable catch makes sure super.onDestroy still runs if web view teardown fails. The
     * JavaScript interface is removed and the view detached before the engine is destroyed.
     */
    @Override
    public void onDestroy() {
        try {
            pluginsByRequestCode = null;

            if (bloomerListener != null) {
                InjectingRef.getManager(application).get(BloomerManager.class).removeListener(bloomerListener);
                bloomerListener = null;
            }

            if (DMAController.getStoppedState(getApplicationContext())) {
                super.onDestroy();
                return;
            }

            invokeBeforeWebViewDestroyed();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ((WebView) cordovaWebView.getView()).removeJavascriptInterface("__LucyConnector__");
            }

            LinearLayout webViewContainer = (LinearLayout)findViewById(ViewIds.webview);
            webViewContainer.removeView(cordovaWebView.getView());
            ((WebView) cordovaWebView.getView()).removeAllViews();

            destroyWebView();
            cordovaWebView = null;
        } catch(Throwable t) {
            logInfo("exception in onDestroy:" + t.getMessage());
        }
        super.onDestroy();
    }

    /**
     * The call state listener is removed before the plugins are paused, and handlePause(true)
     * passes the pause on to Cordova and its plugins.
     */
    @Override
    public void onPause() {
        if (DMAController.getStoppedState(getApplicationContext())) {
            super.onPause();
            return;
        }

        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (Exception e) {
            BaseApplication.i("Exception in TelephonyManager listener: " + e);
        }

        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        }

        super.onPause();

        // Forward to plugins
        if (this.cordovaWebView != null) {
            BaseApplication.i("handlePause for webview");
            cordovaWebView.handlePause(true);
        }
    }

    /**
     * For a plugin's code, the entry is removed before the plugin is called, so each request is
     * answered once, and unknown codes are ignored. For the activity's own code, each permission
     * is tracked with its result, for example "READ_PHONE_STATE:0" when granted or
     * "READ_PHONE_STATE:-1" when denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        logInfo("onRequestPermissionsResult called");

        if(requestCode != permissionRequestCode) {
            if (pluginsByRequestCode.containsKey(requestCode)) {
                CordovaPlugin plugin = pluginsByRequestCode.get(requestCode);
                try {
                    pluginsByRequestCode.remove(requestCode);
                    plugin.onRequestPermissionResult(requestCode, permissions, grantResults);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        logInfo("requestCode=REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS. permissions=" + permissions + " grantResults=" + grantResults);

        int i = 0;
        for (String permission : permissions) {
            GAManager.trackPermissionEvent(application, "permissions_result", permission.replace("android.permission.", "") + ":" + grantResults[i]);
            // Whatever the result, the presence of READ_PHONE_STATE schedules a user data update
            // in 30 seconds and a delayed GCM report.
            if (Manifest.permission.READ_PHONE_STATE.equalsIgnoreCase(permission)) {
                final Bundle config = new Bundle();
                config.putBoolean("force", true);
                final UserDataManager userDataManager = InjectingRef.getManager(this.getApplicationContext()).get(UserDataManager.class);
                userDataManager.executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        userDataManager.updateUserData(false);
                    }
                }, 30, TimeUnit.SECONDS);
                gcmManager.reportLater(2);
            }
            i++;
        }

        // Runs only for the activity's own request code, since plugin results return above.
        openProfileOnFirstLaunch();
    }

    /**
     * The WebView state is restored before super, and only if the web view exists.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (this.cordovaWebView != null) {
            ((WebView) cordovaWebView.getView()).restoreState(savedInstanceState);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * The listener is registered on every resume and removed in onPause, so it is active only
     * while the activity is in the foreground.
     */
    @Override
    public void onResume() {
        BaseApplication.i("handleResume");
        super.onResume();

        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        }

        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            BaseApplication.i("Exception in TelephonyManager listener: " + e);
        }

        // Forward to plugins
        if (this.cordovaWebView != null) {
            BaseApplication.i("handleResume for webview");
            cordovaWebView.handleResume(true);
        }
    }

    /**
     * The saved "urlFromIntent" is what onCreate later compares against to decide on noOpenEvent.
     * The WebView's own state is written after super.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getIntent() != null) {
            outState.putString("urlFromIntent", getIntent().getStringExtra("url"));
        }

        super.onSaveInstanceState(outState);

        if (this.cordovaWebView != null) {
            ((WebView) cordovaWebView.getView()).saveState(outState);
        }
    }

    /**
     * When the preference, which defaults to the flag, is true, every stop finishes the activity,
     * so coming back creates a fresh web view.
     */
    @Override
    public void onStop()
    {
        super.onStop();

        boolean stopByHandler = PreferenceManager.getDefaultSharedPreferences(application).getBoolean("dma_stop_webview_in_on_stop", Flags.stopWebViewInOnStop);

        if(stopByHandler){
            finish();
        }
    }

    // Plugins that requested permissions, by request code
    public Map<Integer, CordovaPlugin> pluginsByRequestCode= new HashMap<>();

    /**
     * A later request with the same code overwrites the stored plugin, and only the latest one
     * receives the result.
     */
    @Override
    public void requestPermission(CordovaPlugin plugin, int requestCode, String permission) {
        pluginsByRequestCode.put(requestCode, plugin);
        // Records requests code so that we can forward the result to the correct plugin
        // that initiated the request.
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    // Plugins must implement this to be able to request permissions simultaneously
    @Override
    public void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions) {
        pluginsByRequestCode.put(requestCode, plugin);
        // Records requests code so that we can forward the result to the correct plugin
        // that initiated the request.
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    public boolean isWebViewDestroyed() {
        return webViewDestroyed;
    }

    /**
     * Push data that is not valid JSON is logged and treated as absent. Extras in the
     * "sharedProps" bundle are copied key by key onto the new object. The interface is added
     * before loadStartUrl so that the page can reach it from its first load.
     */
    public final void setupSharedProps() {
        JSONObject pushInfo = null;
        String pushData = getIntent().getStringExtra("push_data");
        if (pushData != null) {
            try {
                pushInfo = new JSONObject(pushData);
            } catch (JSONException e) {
                BaseApplication.e(e.getMessage());
            }
        }
        sharedProps = new SharedProps(application, pushInfo);

        Bundle sharedData = getIntent().getBundleExtra("sharedProps");

        if (sharedData != null) {
            for (String key : sharedData.keySet()) {
                sharedProps.setSharedProp(key, sharedData.get(key));
            }
        }

        ((WebView)cordovaWebView.getView()).addJavascriptInterface(sharedProps, "__LucyConnector__");
        loadStartUrl();
    }

    /**
     * Replaces any plugin already waiting for an activity result.
     */
    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        this.pendingResultPlugin = plugin;
    }

    /**
     * Launch an activity for which you would like a result when it finished. When this activity exits,
     * your onActivityResult() method will be called.
     *
     * @param command        The command object
     * @param intent         The intent to start
     * @param requestCode    The request code that is passed to callback to identify the activity
     */
    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        this.pendingResultPlugin = command;
        // The earlier pending state is kept in resultPendingPrev, and the pending flag is cleared
        // only when a plugin is given.
        this.resultPendingPrev = this.resultPending;
        if (command != null) {
            this.resultPending = false;
        }

        super.startActivityForResult(intent, requestCode);
    }

    /**
     * The config parser supplies the plugin entries and the preferences, which are overlaid with
     * the intent extras. The web view fills its container, cookies are accepted, and the settings
     * are applied. The destroyed flag is reset last.
     */
    public void setUpWebView() {
        LinearLayout webViewContainer = (LinearLayout) findViewById(ViewIds.webview);

        ConfigXmlParser parser = new DmaConfigParser();
        parser.parse(this); // Initializes preferences and plugin entries
        CordovaPreferences preferences = parser.getPreferences();
        preferences.setPreferencesBundle(getIntent().getExtras());
        ArrayList<PluginEntry> pluginEntries = parser.getPluginEntries();

        PlatformWebViewClient webViewClient = createWebViewClient(this, preferences);
        DialogChromeClient dialogChromeClient =
                createDialogChromeClient(this, preferences, webViewClient.getEngine());

        cordovaWebView = new CordovaWebViewImpl(webViewClient.getEngine());

        cordovaWebView.init(this, pluginEntries, preferences);

        WebView webView = (WebView) cordovaWebView.getView();
        webView.setWebChromeClient(dialogChromeClient);

        cordovaWebView.getView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webViewContainer.addView(cordovaWebView.getView());

        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().setAcceptCookie(true);

        configureWebSettings();

        this.webViewDestroyed = false;
    }

    public final String getProfileToShow() {
        return null;
    }
}
