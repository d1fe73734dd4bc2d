package legacyscreens;

import app.start.SignedIn;
import static org.junit.Assert.assertEquals;

import app.backend.BackendServer;

import com.accenture.meutim.dto.ConfigsPushDTO;
import com.accenture.meutim.model.configPush.Config;
import com.accenture.meutim.model.configPush.ConfigService;
import com.accenture.meutim.model.configPush.ConfigsProtocol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;

/** Push opt-in against the backend stand-in: the line's settings are read, changed and read back changed. */
@RunWith(RobolectricTestRunner.class)
public class PushOptinBackendTest {

    /** The two calls of the app's ApiService that the push opt-in screen makes. */
    interface PushConfigApi {
        @GET("v1/config")
        Call<ConfigService> getConfig(@Header("Authorization") String customerId);

        @PATCH("v1/config")
        Call<ConfigsProtocol> patchConfig(@Header("Authorization") String customerId, @Body ConfigService configService);
    }

    private BackendServer server;

    @Before
    public void start() throws IOException {
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private String signIn() throws Exception {
        return "Bearer " + SignedIn.accessToken(server, "11987654321", "9630");
    }

    @Test
    public void changedSettingsAreKeptForTheLine() throws Exception {
        PushConfigApi api = new Retrofit.Builder().baseUrl(server.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(PushConfigApi.class);
        String token = signIn();

        ConfigsPushDTO read = new ConfigsPushDTO(api.getConfig(token).execute().body().getConfig());
        assertEquals(3, read.getConfigs().size());
        assertEquals("active", read.getConfigs().get(0).getStatus());

        ArrayList<Config> edited = read.copyConfigs();
        edited.get(0).setStatus("inactive");
        ConfigService change = new ConfigService();
        change.setConfig(edited);
        assertEquals("success", api.patchConfig(token, change).execute().body().getStatus());

        ArrayList<Config> again = api.getConfig(token).execute().body().getConfig();
        assertEquals("inactive", again.get(0).getStatus());
        assertEquals("Ofertas", again.get(0).getTitle());

        // only a changed setting, named by its title; one naming no setting of the line is refused
        ArrayList<Config> named = read.getConfigs();
        named.get(1).setStatus("inactive");
        change.setConfig(new ArrayList<>(named.subList(1, 2)));
        assertEquals("success", api.patchConfig(token, change).execute().body().getStatus());
        assertEquals("inactive", api.getConfig(token).execute().body().getConfig().get(1).getStatus());
        change.setConfig(new ArrayList<>(java.util.List.of(new Config("active"))));
        assertEquals(400, api.patchConfig(token, change).execute().code());
        assertEquals(401, api.getConfig("Bearer expired").execute().code());
    }
}
