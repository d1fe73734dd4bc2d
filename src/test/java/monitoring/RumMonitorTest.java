package monitoring;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

import app.backend.BackendServer;
import app.config3.EnvironmentUrls;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hp.rum.mobile.hooks.WebViewHooks;
import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.rmservice.EUMInfraFactory;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.RUMMonitorService;
import com.hp.rum.mobile.rmservice.RUMMonitorServiceJSInterface;
import com.hp.rum.mobile.utils.ProbeUrlResolver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The monitoring SDK (com/hp/rum) as its own Application class (RUMApplication) starts it, reporting to the backend's collector. */
@RunWith(RobolectricTestRunner.class)
public class RumMonitorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private ServiceController<RUMMonitorService> service;

    /** As on a new process: none of the SDK's singletons keeps another test's service, status or collector address. */
    private static void newProcess() {
        for (String field : new String[] {"crashSender", "statusCollector", "monitorServiceAPI", "messageHandler"}) {
            ReflectionHelpers.setStaticField(EUMInfraFactory.class, field, null);
        }
        ReflectionHelpers.setStaticField(ProbeUrlResolver.class, "instance", null);
        ReflectionHelpers.setStaticField(RUMApplicationHook.class, "_instance", null);
        ReflectionHelpers.setStaticField(ProductMonitorServiceAPI.class, "instance", InfraFactory.getMonitorServiceApi());
    }

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        newProcess();
        RMSettings.CM_URL = EnvironmentUrls.onBackend(RMSettings.CM_URL);
        RMSettings.MIN_SENDING_INTERVAL = 1;
        RMSettings.MAX_SENDING_INTERVAL = 1;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // the device runs on its battery
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 80);
        // the monitor service runs, and the system hands its binder to whoever binds it
        service = Robolectric.buildService(RUMMonitorService.class).create();
        Intent bind = new Intent(app, RUMMonitorService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, RUMMonitorService.class), service.get().onBind(bind));
        // as RUMApplication's constructor and onCreate
        RUMApplicationHook.onApplication_onInit(app);
        RUMApplicationHook.doNotInitTwice();
        RUMApplicationHook.onApplication_onCreate(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        service.destroy();
        RMSettings.MIN_SENDING_INTERVAL = RMSettings.DEFAULT_MIN_SENDING_INTERVAL;
        RMSettings.MAX_SENDING_INTERVAL = RMSettings.DEFAULT_MAX_SENDING_INTERVAL;
        newProcess();
        System.clearProperty("backend.url");
        server.stop();
    }

    /** The first report of the collector that is the wanted one, within some seconds; null when none came. */
    private JsonObject awaitReport(Predicate<JsonObject> wanted) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (JsonElement report : server.data().monitoringReports()) {
                if (wanted.test(report.getAsJsonObject())) return report.getAsJsonObject();
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** A data report's record of that type with that column's value. */
    private static JsonObject record(JsonObject report, String type, String column, String value) {
        for (JsonElement record : report.getAsJsonArray("records")) {
            JsonObject r = record.getAsJsonObject();
            if (r.get("type").getAsString().equals(type) && r.has(column) && r.get(column).getAsString().equals(value)) return r;
        }
        return null;
    }

    private void battery(int status, int level) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves the app: its screen stops and its process is no longer in the foreground. */
    private void toBackground(ActivityController<ActionBarActivity> screen) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[0]);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        screen.pause().stop();
    }

    /** The session's background action and the battery it used (80% -> 75%) reach the collector. */
    @Test
    public void aSessionIsReportedToTheCollector() throws Exception {
        ActivityController<ActionBarActivity> screen = Robolectric.buildActivity(ActionBarActivity.class).setup();
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 75);
        toBackground(screen);
        assertNotNull(awaitReport(r -> r.get("api").getAsString().equals("connect")));
        JsonObject data = awaitReport(r -> r.get("api").getAsString().equals("data") && record(r, "ACT", "gesture_name", "Background") != null);
        assertNotNull(data);
        assertEquals("5", data.getAsJsonObject("status").get("used_battery").getAsString());
    }

    /** A charger plugged in during the session (PowerConnectionReceiver): the battery use is not measured. */
    @Test
    public void aChargerPluggedInLeavesTheBatteryUseUnmeasured() throws Exception {
        ActivityController<ActionBarActivity> screen = Robolectric.buildActivity(ActionBarActivity.class).setup();
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 75);
        toBackground(screen);
        JsonObject data = awaitReport(r -> r.get("api").getAsString().equals("data") && record(r, "ACT", "gesture_name", "Background") != null);
        assertNotNull(data);
        assertEquals("-1", data.getAsJsonObject("status").get("used_battery").getAsString());
    }

    /** A page's call that the page's script reports through the SDK's JS interface reaches the collector. */
    @Test
    public void aPageCallReportedThroughTheJsInterfaceReachesTheCollector() throws Exception {
        WebView page = new WebView(app);
        WebViewHooks.WebView_loadUrl(page, "https://www.example.com/offers");
        RUMMonitorServiceJSInterface js = (RUMMonitorServiceJSInterface) shadowOf(page).getJavascriptInterface("RUMService");
        assertNotNull(js);
        long now = System.currentTimeMillis();
        js.updateNetworkMessage(42, "Offers", true, 120, "GET", 443, "", "", "https://www.example.com/api/offers", 2048, "",
                200, "https://www.example.com/offers", now - 300, now - 200, now - 100, "", "", "");
        JsonObject data = awaitReport(r -> r.get("api").getAsString().equals("data") && record(r, "NET", "wn_ref", "https://www.example.com/api/offers") != null);
        assertNotNull(data);
        assertEquals("200", record(data, "NET", "wn_ref", "https://www.example.com/api/offers").get("res_code").getAsString());
    }
}
