package app.start;

import android.app.Application;
import android.os.Looper;

import app.backend.BackendServer;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import static org.robolectric.Shadows.shadowOf;

/** The start path of app.start.SignInTest, as a user who accepted the terms: splash, login, sign-in, main screen. */
public final class SignedIn {

    final Application app = RuntimeEnvironment.getApplication();
    public final BackendServer server;
    public final MainActivity main;

    public SignedIn(String msisdn, String password) throws Exception {
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();
        new PermissionTermsOfUseRepository().add(true);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.passSplash(splash);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StartApp.nextScreen(splash)).setup().get();
        StartApp.signIn(login, msisdn, password);
        main = Robolectric.buildActivity(MainActivity.class, StartApp.nextScreen(login)).setup().get();
    }

    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
        SignInTest.newProcess();
    }

    /** The backend's sign-in without the screens (authorize, credentials, code for token): the token server's answer. */
    public static String tokenAnswer(BackendServer server, String msisdn, String password) throws IOException {
        OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        String base = server.getBaseUrl();
        String location;
        try (Response r = http.newCall(new Request.Builder().url(base + "oauth2/rest/authorize").build()).execute()) {
            location = r.header("Location");
        }
        FormBody credentials = new FormBody.Builder().add("username", msisdn).add("password", password)
                .add("employeeType", "MSISDN").add("request_id", location.substring(location.indexOf("request_id=") + 11)).build();
        try (Response r = http.newCall(new Request.Builder().url(base + "oam/credentials").post(credentials).build()).execute()) {
            location = r.header("Location");
        }
        FormBody code = new FormBody.Builder().add("grant_type", "authorization_code")
                .add("code", location.substring(location.indexOf("code=") + 5)).build();
        try (Response r = http.newCall(new Request.Builder().url(base + "oauth2/rest/token").post(code).build()).execute()) {
            return r.body().string();
        }
    }

    /** The access token of that sign-in. */
    public static String accessToken(BackendServer server, String msisdn, String password) throws Exception {
        return new JSONObject(tokenAnswer(server, msisdn, password)).getString("access_token");
    }
}
