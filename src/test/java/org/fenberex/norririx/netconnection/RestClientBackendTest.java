package org.fenberex.norririx.netconnection;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.app.NorriRixComponent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.sdk.client.NetRequest;

/** The caller-ID SDK's REST requests go to the server that the backend setting names, under its scheme and port. */
@RunWith(RobolectricTestRunner.class)
public class RestClientBackendTest {
    @After
    public void clearSetting() {
        System.clearProperty("backend.url");
    }

    @Test
    public void requestsTakeSchemeHostAndPortFromTheBackendSetting() throws Exception {
        System.setProperty("backend.url", "http://127.0.0.1:4567/");
        Context context = RuntimeEnvironment.getApplication();
        InjectingRef.defineApplication(context, NorriRixComponent.class);

        NetRequest<Object> request = new RESTClient(context).createRequest(NetRequest.Method.GET, "/wellknown/update", null);

        assertEquals("http://127.0.0.1:4567/wellknown/update?android=" + context.getPackageName(), request.getUri().toString());
    }
}
