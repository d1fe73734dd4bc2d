package p12;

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

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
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
    private final OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();

    @Before
    public void start() throws IOException {
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private String signIn() throws IOException {
        String base = server.getBaseUrl();
        String location;
        try (Response r = http.newCall(new Request.Builder().url(base + "oauth2/rest/authorize?client_id=app").build()).execute()) {
            location = r.header("Location");
        }
        String requestId = location.substring(location.indexOf("request_id=") + 11);
        FormBody credentials = new FormBody.Builder().add("username", "11987654321").add("password", "senha123")
                .add("employeeType", "MSISDN").add("request_id", requestId).build();
        try (Response r = http.newCall(new Request.Builder().url(base + "oam/credentials").post(credentials).build()).execute()) {
            location = r.header("Location");
        }
        FormBody code = new FormBody.Builder().add("grant_type", "authorization_code")
                .add("code", location.substring(location.indexOf("?code=") + 6)).build();
        try (Response r = http.newCall(new Request.Builder().url(base + "oauth2/rest/token").post(code).build()).execute()) {
            String body = r.body().string();
            return "Bearer " + com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("access_token").getAsString();
        }
    }

    @Test
    public void changedSettingsAreKeptForTheLine() throws IOException {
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

        change.setConfig(new ArrayList<>(edited.subList(0, 1)));
        assertEquals(400, api.patchConfig(token, change).execute().code());
        assertEquals(401, api.getConfig("Bearer expired").execute().code());
    }
}
