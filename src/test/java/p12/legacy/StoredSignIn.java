package p12.legacy;

import android.content.Context;

import app.auth.token.AccessToken2;
import app.balance.AccessTokenRepository2;
import app.database.DatabaseHelper;
import app.database.OrmDao;

import com.accenture.meutim.model.sessioncontrol.AccessToken;

import data.prefs.LoginPreferences;

import java.util.Date;

/** The app's stored sign-in of a line, as its login leaves it (a token that no server knows). */
final class StoredSignIn {

    private StoredSignIn() {
    }

    /** A new database, as on a new process: no earlier test's rows. */
    static void freshDatabase() {
        OrmDao.sharedDb = null;
        DatabaseHelper.instance = null;
    }

    static void of(Context app, long msisdn) throws Exception {
        LoginPreferences.saveLogin(app, Long.toString(msisdn));
        AccessToken2 token = new AccessToken2("unknown", "", "3600", "", "", "Bearer", new Date());
        new AccessTokenRepository2(app).replace(new AccessToken(token, msisdn));
    }
}
