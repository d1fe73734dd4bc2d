package app.start;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.backend.BackendServer;
import app.backend.Data;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.DeepLinkActivity;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.TestValroBexApplication;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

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
    /** The screen that the login page opened: the main screen, or for a holder of several products their choice. */
    public final Intent next;

    public SignedIn(String msisdn, String password) throws Exception {
        this(msisdn, password, false);
    }

    /** With byDocument, signs in with the holder's document (CPF) in the login page's document mode; main is then the main screen only where the login opened it. */
    public SignedIn(String msisdn, String password, boolean byDocument) throws Exception {
        this(msisdn, password, byDocument, true);
    }

    /** Without sawWelcomePages, the line has not seen the welcome pages (which the terms' acceptance leads to; their close marks them seen). */
    public SignedIn(String msisdn, String password, boolean byDocument, boolean sawWelcomePages) throws Exception {
        this(msisdn, password, byDocument, sawWelcomePages, null, null);
    }

    /** With opened, the app starts from that link or tapped push (DeepLinkActivity) instead of its launcher. */
    public SignedIn(String msisdn, String password, Intent opened) throws Exception {
        this(msisdn, password, false, true, opened, null);
    }

    /** With backend, the backend's data is changed so before the app starts (as its configuration, which the splash reads). */
    public SignedIn(String msisdn, String password, Consumer<Data> backend) throws Exception {
        this(msisdn, password, false, true, null, backend);
    }

    private SignedIn(String msisdn, String password, boolean byDocument, boolean sawWelcomePages, Intent opened,
                     Consumer<Data> backend) throws Exception {
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
        server = BackendServer.start(0);
        if (backend != null) {
            backend.accept(server.data());
        }
        System.setProperty("backend.url", server.getBaseUrl());
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(), deviceKeys());
        ((ValroBexApplication) app).loadCryptKeys();
        new PermissionTermsOfUseRepository().add(true);

        Intent first = opened == null ? null : StartApp.nextScreen(Robolectric.buildActivity(DeepLinkActivity.class, opened).setup().get());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, first).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.passSplash(splash);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StartApp.nextScreen(splash)).setup().get();
        if (byDocument) {
            login.findViewById(R.id.bt_fragment_login_default_tim_live).performClick();
        }
        StartApp.signIn(login, msisdn, password);
        next = StartApp.nextScreen(login);
        if (next == null) {
            // the form signed nothing in: a wrong password, or one longer than the four characters that the form takes
            throw new IllegalStateException("The login page opened no screen for " + msisdn + asyncTaskThreads());
        }
        if (sawWelcomePages) {
            SharedPreferencesManager.setBoolean(app, SharedPreferencesEnum.KEY_ONBOARDING_VIEWED, true);
        }
        main = MainActivity.class.getName().equals(next.getComponent().getClassName())
                ? Robolectric.buildActivity(MainActivity.class, next).setup().get() : null;
    }

    /** Where the app's AsyncTask threads stand (the sign-in runs on them): for a sign-in that gave no answer. */
    private static String asyncTaskThreads() {
        StringBuilder out = new StringBuilder();
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey().getName().startsWith("AsyncTask")) {
                out.append("\n  ").append(e.getKey().getName()).append(' ').append(e.getKey().getState());
                for (int i = 0; i < Math.min(e.getValue().length, 10); i++) out.append("\n    at ").append(e.getValue()[i]);
            }
        }
        return out.toString();
    }

    /** The device's chat key (meu-tim-chat), which the device keeps plain: the web chat's values are encrypted under it. */
    public static final String CHAT_KEY = "a-test-chat-key";

    /**
     * The device's security keys: the master key and its IV (AES, 16 bytes each), the chat key, and the keys meu-tim-01
     * to -08 (Blowfish keys; -03 the card page's, -06 the JWT signing key, base64), which the device keeps AES-encrypted
     * under them.
     */
    static String deviceKeys() throws Exception {
        String master = "a-test-device-k1";
        String iv = "a-test-device-iv";
        StringBuilder keys = new StringBuilder("{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"" + master
                + "\"}, {\"name\": \"meu-tim-master-02\", \"value\": \"" + iv + "\"}, {\"name\": \"meu-tim-chat\", \"value\": \"" + CHAT_KEY + "\"}");
        String[] values = {"a-test-key-01", "a-test-key-02", "a-test-card-key", "a-test-key-04", "a-test-key-05",
                Base64.getEncoder().encodeToString("a-test-jwt-signing-key".getBytes()), "a-test-key-07", "a-test-key-08"};
        for (int i = 0; i < values.length; i++) {
            // a cipher of its own for each key (one cipher refuses to encrypt twice under the same IV)
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(master.getBytes(), "AES"), new GCMParameterSpec(128, iv.getBytes()));
            keys.append(", {\"name\": \"meu-tim-0").append(i + 1).append("\", \"value\": \"")
                    .append(Base64.getEncoder().encodeToString(aes.doFinal(values[i].getBytes()))).append("\"}");
        }
        return keys.append("]}").toString();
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

    /** Runs the main looper until the screens' calls are answered: three rounds of 3 s, each waiting for the app's background work. */
    public static void settle() {
        for (int round = 0; round < 3; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            TestValroBexApplication.awaitBackgroundWork();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the home's cards down, as a user does, until the view with that id is laid out: the view (null when no card holds it). */
    public static <T extends android.view.View> T homeView(MainActivity main, int id) {
        androidx.recyclerview.widget.RecyclerView cards = main.findViewById(R.id.recycleView);
        for (int position = 0; main.findViewById(id) == null && position < cards.getAdapter().getItemCount(); position++) {
            cards.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return main.findViewById(id);
    }

    /** The values of the home's balance card, as its rows show them (scrolled to as homeView does; empty while the card has none). */
    public static List<String> balanceValues(MainActivity main) {
        ListView items = homeView(main, R.id.lv_card_balance_summary_item);
        List<String> values = new ArrayList<>();
        for (int i = 0; items != null && items.getAdapter() != null && i < items.getAdapter().getCount(); i++) {
            View row = items.getAdapter().getView(i, null, items);
            values.add(((TextView) row.findViewById(R.id.tv_card_balance_summary_value)).getText().toString());
        }
        return values;
    }

    /** Gives Picasso.get() the app's context, as Picasso's own provider does on a device (it does not run here). */
    public static void startPicasso() {
        try {
            com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
        }
    }
}
