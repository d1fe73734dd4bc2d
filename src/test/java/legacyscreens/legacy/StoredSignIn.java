package legacyscreens.legacy;

import android.content.Context;

import app.auth.token.AccessToken2;
import app.backend.BackendServer;
import app.start.SignedIn;
import app.balance.AccessTokenRepository2;
import app.database.DatabaseHelper;
import app.database.OrmDao;
import app.valrobex.network.ApiClient;
import app.valrobex.network.EnvironmentConfig;

import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.essential.security.data.business.CryptBO;

import data.prefs.LoginPreferences;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.robolectric.util.ReflectionHelpers;

/** The app's stored sign-in of a line, as its login leaves it, and a fresh start of the app's shared parts for each test. */
public final class StoredSignIn {

    private StoredSignIn() {
    }

    /**
     * As on a new process: a new database, a new event bus (no subscriber of an earlier test; the
     * Application registered again) and a new ApiClient, which takes the server's address anew.
     */
    static void freshStart(Context app) {
        OrmDao.sharedDb = null;
        DatabaseHelper.instance = null;
        ApiClient.httpClient = null;
        ReflectionHelpers.setStaticField(EnvironmentConfig.class, "tokenStore", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        EventBus.getDefault().register(app);
    }

    /** A stored sign-in whose token no server knows. */
    static void of(Context app, long msisdn) throws Exception {
        store(app, msisdn, "unknown");
    }

    /** Signs the line in at the server stand-in (authorize, credentials, code for token) and stores its token. */
    public static void at(BackendServer server, Context app, long msisdn, String password) throws Exception {
        store(app, msisdn, SignedIn.accessToken(server, Long.toString(msisdn), password));
    }

    private static void store(Context app, long msisdn, String accessToken) throws Exception {
        // The device's security keys, which the app reads from its files at its start and keeps its tokens with.
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app.getApplicationContext()).loadCryptKeys();
        LoginPreferences.saveLogin(app, Long.toString(msisdn));
        // kept encrypted, as the app's login keeps it
        CryptBO crypt = new CryptBO();
        AccessToken2 token = new AccessToken2(crypt.encryptPkcs7(accessToken), "", "3600", crypt.encryptPkcs7("refresh"), "", "Bearer", new Date());
        new AccessTokenRepository2(app).replace(new AccessToken(token, msisdn));
    }
}
