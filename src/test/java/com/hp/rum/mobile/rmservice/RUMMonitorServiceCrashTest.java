package com.hp.rum.mobile.rmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.provider.Settings;

import app.backend.BackendServer;
import app.config3.EnvironmentUrls;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hp.rum.mobile.rmactions.EumCrashMsg;
import com.hp.rum.mobile.utils.ProbeUrlResolver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RUMMonitorServiceCrashTest {

    private BackendServer server;
    private ServiceController<RUMMonitorService> controller;

    @After
    public void stop() {
        controller.destroy();
        ReflectionHelpers.setStaticField(ProbeUrlResolver.class, "instance", null);
        System.clearProperty("backend.url");
        server.stop();
    }

    @Test
    public void fatalCrashIsPostedToTheCrashReportUrl() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        RMSettings.CM_URL = EnvironmentUrls.onBackend(RMSettings.CM_URL);
        ReflectionHelpers.setStaticField(ProbeUrlResolver.class, "instance", null);

        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        controller = Robolectric.buildService(RUMMonitorService.class).create();
        RUMMonitorService service = controller.get();
        EumCrashMsg crash = new EumCrashMsg();
        crash.setErrorType("FATAL");
        crash.setExceptionDetailsFromStackTrace("java.lang.IllegalStateException: broken\n\tat a.B.c(B.java:1)\n");
        service.handleCrash(crash);

        JsonObject report = null;
        for (long end = System.currentTimeMillis() + 10000; report == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            for (JsonElement posted : server.data().monitoringReports()) {
                if (posted.getAsJsonObject().get("api").getAsString().equals("crashreport")) report = posted.getAsJsonObject();
            }
        }
        assertNotNull(report);
        assertEquals("IllegalStateException", report.getAsJsonObject("body").get("expcls").getAsString());
    }
}
