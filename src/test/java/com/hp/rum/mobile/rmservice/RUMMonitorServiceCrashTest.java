package com.hp.rum.mobile.rmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.provider.Settings;

import com.hp.rum.mobile.rmactions.EumCrashMsg;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RUMMonitorServiceCrashTest {

    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void fatalCrashIsPostedToTheCrashReportUrl() throws Exception {
        final BlockingQueue<String> crashReports = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                byte[] body = in.readAllBytes();
                if (exchange.getRequestURI().getPath().contains("/crashreport/"))
                    crashReports.add(new String(body, StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        RMSettings.CM_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/hpmobilemon/%s/APP/%s";

        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        RUMMonitorService service = Robolectric.buildService(RUMMonitorService.class).create().get();
        EumCrashMsg crash = new EumCrashMsg();
        crash.setErrorType("FATAL");
        crash.setExceptionDetailsFromStackTrace("java.lang.IllegalStateException: broken\n\tat a.B.c(B.java:1)\n");
        service.handleCrash(crash);

        String report = crashReports.poll(10, TimeUnit.SECONDS);
        assertNotNull(report);
        assertEquals("IllegalStateException", new JSONObject(report).getString("expcls"));
    }
}
