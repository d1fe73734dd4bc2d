package domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.GsonBuilder;
import com.lanlevio.module.data.model.config.AppConfig;
import com.lanlevio.module.data.model.config.Config;
import com.lanlevio.module.data.model.config.Module;
import com.lanlevio.module.data.source.remote.URLs;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.config.ConfigEndPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.backend.BackendServer;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The API factory builds the config service's interface on the backend setting and reads the app config. */
@RunWith(RobolectricTestRunner.class)
public class ApiFactoryConfigTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    @Test
    public void buildsTheConfigApiAndReadsTheAppConfig() {
        // the shared builder as NetworkModule makes it: Gson dates, RxJava2 calls, one OkHttp client
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient());
        TimApiFactory factory = new TimApiFactory(builder);

        ConfigEndPoint api = factory.buildApi(URLs.INSTANCE.getWSO2ServicesEndpoint(), ConfigEndPoint.class);
        Response<AppConfig> response = api.getAppConfig("Bearer t", "6.35", "test").blockingFirst();

        assertTrue(response.isSuccessful());
        Config config = response.body().getConfig();
        assertEquals("6.35", config.getVersion());
        assertTrue(config.getModules().size() > 0);
        Module first = config.getModules().get(0);
        assertEquals(first, config.getModuleByName(first.getName()));
        assertNull(config.getModuleByName("no-such-module"));
        assertNotNull(first.getStatus());
    }
}
