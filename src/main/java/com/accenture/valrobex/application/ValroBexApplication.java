/*
 * Sets up the Android application process: onCreate loads encryption keys, records the opening
 * time, defines the component, installs a chained crash handler and registers on the EventBus,
 * then starts crash reporting, session recording, Koin, the Hawk cache, Google tracking, AppsFlyer
 * and notification config before storing itself in the static instance. Other classes get a
 * callback that opens login with the task cleared, and refresh clears the static session data in
 * AppUtils2. On an uncaught exception the current service token is pushed to Crashlytics as the
 * user id before the previous handler runs.
 */
package com.accenture.valrobex.application;

import dorlaza.iu.com.amlibrary.client.IUApp;

import android.content.Context;
import android.content.Intent;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.event.DashboardSentEvent;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.StartupSettings;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.valrobex.essential.cache.hawk.appsflyer.repository.AppsFlyerRepository;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;
import com.valrobex.essential.security.core.model.CryptObject;
import com.valrobex.essential.security.data.manager.encrypter.CryptManager;
import com.valrobex.essential.security.data.manager.prefs.CryptPreferencesManager;
import com.valrobex.essential.security.keys.AppKeys;
import com.lanlevio.module.imagination.HostComplianceActivity;
import com.lanlevio.module.shared.util.JsonUtil;

import dagger.android.DaggerApplication;

import de.greenrobot.event.EventBus;

import app.balancehistory.AccessControl;
import app.util.PrefsHelper;
import app.util.AppUtils2;
import app.session.state.ActionCallback;
import app.session.state.BundleProvider;
import app.session.state.Refreshable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.ui.helpers.CrashReporter;
import app.di.DaggerAppComponent;
import app.config.ConfigManager;
import app.config3.EnvironmentUrls;
import app.di4.KoinInitializer;
import app.fcm.FcmHandler2;
import app.resources3.cache.CacheCleaner;
import app.segment.base.GoogleTracker;

import dagger.android.AndroidInjector;

import java.util.Calendar;
import java.util.Map;

import org.fenberex.norririx.app.NorriRixComponent;
import org.fenberex.norririx.app.InjectingRef;
import androidx.multidex.MultiDex;
import timber.log.Timber;

/**
 * Application starts here. This class handles all the initialization needed for the app
 *
 */
public class ValroBexApplication extends DaggerApplication implements BundleProvider, Refreshable {

    /**
     * Holds the handler that was the default before initCrashHandler replaced it; the replacement
     * delegates to it.
     */
    public static Thread.UncaughtExceptionHandler defaultExceptionHandler;
    /**
     * Assigned at the end of onCreate.
     */
    public static ValroBexApplication instance;
    public Tracker tracker;
    public String userId = "";
    public String authToken = "";
    public boolean initialized = false;
    /**
     * Preferences key under which saveOpeningTime stores the epoch milliseconds of the app start.
     */
    private static final String KEY_OPENING_APP_TIME = "KEY_OPENING_APP_TIME";

    public AppsFlyerRepository appsFlyerRepository;
    /**
     * Static copies filled by initAppsFlyerRepository during onCreate.
     */
    public static String appsFlyerUid;
    public static String appsFlyerApiKey;

    /**
     * Gets the only one instance of the application.
     *
     * @return The application instance.
     */
    public static ValroBexApplication getInstance() {
        // Until onCreate assigns instance, this creates a separate object on which onCreate has
        // not run.
        if (instance == null) {
            instance = new ValroBexApplication();
        }
        return instance;
    }

    /**
     * Navigate to login screen
     */
    private void navigateToLogin() {
        // Resets the reload flag that refresh sets to TRUE.
        AppUtils2.shouldReloadSession = Boolean.FALSE;
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("exit", "false");
        intent.putExtra("revoke", true);
        // NEW_TASK is required when starting an activity from a non-activity context, and
        // CLEAR_TASK removes the existing activities so login is the only screen left.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Allow other classes to navigate to the login screen from the application when needed
     */
    @Override
    public ActionCallback getCallback() {
        // Each call returns a new callback that runs navigateToLogin on this application.
        return this::navigateToLogin;
    }

    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context exists; it adds the secondary dex files on
        // platforms without native multidex support.
        MultiDex.install(this);
    }


    /**
     * Clear static fields to force the session reload
     */

    @Override
    public void refresh() {
        // Marks the session for reload and drops the cached token and session data.
        AppUtils2.shouldReloadSession = Boolean.TRUE;
        AppUtils2.tokenCode = null;
        AppUtils2.sessionData = null;
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Dagger component that performs the injection this application requests.
        return DaggerAppComponent.builder().application(this).build();
    }

    public final String getGlassboxAppId() {
        // Picks the session-recording app id by environment.
        return EnvironmentUrls.isProduction() ? "<GLASSBOX_APP_ID_PRODUCTION>" : "<GLASSBOX_APP_ID_DEVELOPMENT>";
    }

    /**
     * Initialize method, it should be called when the app starts, despite the initial activity (for example push notification could open a diferente activity than splash).
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before any other initialization step in this method.
        loadCryptKeys();

        // save the instant the app was opened
        saveOpeningTime();

        try {
            // A failure here is only reported; startup continues.
            InjectingRef.defineApplication(this, NorriRixComponent.class);
            Timber.tag("DMA").i("DMA INICIALIZADO"); //$NON-NLS$
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        initCrashHandler();

        // start message bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initTrackingSettings();
        initGlassbox();

        initModuleSettings();

        initCacheModules();

        initHelper();

        initAppsFlyer();

        initAppsFlyerRepository();

        initNotifications();

        IUApp.init(this, HostComplianceActivity.class);

        FcmHandler2.updateServiceStatus(this);

        // save the current application instance
        instance = this;

        Timber.tag("MyCarrier").d("ValroBexApplication.onCreate()"); // $NON-NLS$
    }

    @SuppressWarnings("unused")
    public void onEvent(DashboardSentEvent event) {
        if (event != null && event.getCategory() != null) {
            "1".equals(event.getCategory());
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Frees Glide's in-memory image cache when the system reports low memory.
        clearImageMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // Mirrors the registration made in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        Timber.tag("MyCarrier").d("ValroBexApplication.onTerminate()"); // $NON-NLS$
        Glassbox.stop();
    }

    public final void initCacheModules() {
        // The cache is cleared before Hawk is initialized, so Hawk starts on the cleaned storage.
        CacheCleaner.INSTANCE.clearCache(getApplicationContext());

        // Initialize Hawk cache util
        ModuleHawk.INSTANCE.init(getApplicationContext());
    }

    public final void initModuleSettings() {
        KoinInitializer.INSTANCE.startKoin(this);
    }

    public final void clearImageMemory() {
        Glide.get(this).clearMemory();
    }

    /**
     * Reloads the service token of the user session; called when an uncaught exception happens.
     */
    public final void refreshSession() {
        try {
            // Exceptions are logged and swallowed so the crash handler still reaches the default
            // handler.
            refreshServiceToken();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public final void saveOpeningTime() {
        PrefsHelper.putLong2(this, KEY_OPENING_APP_TIME, Calendar.getInstance().getTimeInMillis());
    }

    public Context getAppContext() {
        return this.getApplicationContext();
    }

    public synchronized Tracker getTracker() {
        // Created lazily under the method lock, so concurrent callers share one tracker.
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker(R.xml.global_tracker);
            tracker.d(true);
        }
        return tracker;
    }

    public void initAppsFlyer(){
        String appsFlyerApi = AppKeys.appsFlyerApiKey();

        final String tag = getAppContext().getString(R.string.appsflyer_tag);
        // Each callback only logs the received attributes or error under the configured tag.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                for (String attrName : map.keySet()) {
                    Timber.tag(tag).i("conversion_attribute:  " + attrName + " = " + map.get(attrName));
                }
            }

            @Override
            public void onConversionDataFail(String s) {
                Timber.tag(tag).e("error onConversionDataFail :  " + s);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                for (String attrName : map.keySet()) {
                    Timber.tag(tag).i("conversion_attribute:  " + attrName + " = " + map.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String s) {
                Timber.tag(tag).e("error onAttributionFailure :  $error");
            }
        };

        // The SDK is initialized with the key and listener before start is called.
        AppsFlyerLib.getInstance().init(appsFlyerApi, conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().start(this);
    }


    public final void initTrackingSettings() {
        try {
            // Enables Crashlytics collection; a failure is reported rather than stopping startup.
            FirebaseCrashlytics
                    .getInstance()
                    .setCrashlyticsCollectionEnabled(true);
        } catch (final Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public final void initGlassbox() {
        try {
            // The report URL is resolved against the current backend environment, together with
            // the environment-specific app id.
            Glassbox.start(StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
                    .withApplicationCtx(this)
                    .withAppId(getGlassboxAppId())
                    .withReportUrl(EnvironmentUrls.onBackend("https://report.glassbox.example"))
                    .build());
        } catch (GlassboxRecordingException e) {
            e.getMessage();
        }
    }

    public final void initCrashHandler() {
        // Captured before replacement so the new handler can chain to it.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread paramThread, Throwable paramThrowable) {
                // refreshSession catches any Exception itself, so the next line still runs in that
                // case.
                refreshSession();
                defaultExceptionHandler.uncaughtException(paramThread, paramThrowable);
            }
        });
    }



    public final void initHelper() {
        GoogleTracker googleTracker = new GoogleTracker(this);
        // Builds the Google tracker at startup.
        googleTracker.getTracker();
    }

    public final void initNotifications() {
        ConfigManager cm = new ConfigManager(this);
        // Clears the stored configuration on each application start.
        cm.clearConfig();
    }

    public final void refreshServiceToken() throws Exception {
        try {
            // If no token is stored or its service token is null, the Crashlytics user id is left
            // unchanged.
            AccessControl accessControl = AccessControl.createWithoutCallback(this.getApplicationContext());
            AccessToken accessToken = accessControl.loadCurrentToken();
            String tokenCode = null;
            if (accessToken != null) {
                tokenCode = accessToken.getServiceAccessToken();
            }
            FirebaseCrashlytics tokenStore = FirebaseCrashlytics.getInstance();
            if (tokenCode != null) {
                tokenStore.setUserId(tokenCode);
            }
        } catch (Exception e) {
            Timber.e(e);

            // Rethrown after logging so the caller, refreshSession, sees and handles it.
            throw e;
        }
    }

    public final void loadCryptKeys() {
        try {
            // The keys are read from the JSON file only when preferences lack them; later starts
            // reuse the stored copy.
            if (!CryptPreferencesManager.contains(getAppContext(), "PREFS_KEY_CRYPT_KEYS")) {
                String fileName = CryptManager.getFileJsonWithSecurityKeys(getAppContext());
                String json = JsonUtil.readJsonFile(fileName);
                CryptObject cryptKeys = new Gson().fromJson(json, CryptObject.class);
                CryptPreferencesManager.setJson(getAppContext(), "PREFS_KEY_CRYPT_KEYS", cryptKeys);
            }

            // Read back from preferences on both paths, so CryptManager always gets the stored
            // object; any failure is only logged and CryptManager is left unset.
            CryptObject obj = CryptPreferencesManager.getJson(getAppContext(), "PREFS_KEY_CRYPT_KEYS", CryptObject.class);

            CryptManager.setCryptObject(obj);

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public final void initAppsFlyerRepository() {

        // Reads the UID after initAppsFlyer has started the SDK in onCreate.
        appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(this);
        appsFlyerApiKey = AppKeys.appsFlyerApiKey();

        appsFlyerRepository = new AppsFlyerRepository();
        // Stores the UID and API key pair in the Hawk-backed repository initialized earlier in
        // onCreate.
        appsFlyerRepository.add(appsFlyerUid, appsFlyerApiKey);

    }

}
