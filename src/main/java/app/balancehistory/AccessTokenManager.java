/*
 * Obtains an access token, either from a stored encrypted row or from the auth checker, and hands
 * the plaintext token to the listener. requestToken or requestTokenForMsisdn first builds the
 * checker with a token callback, then calls fetchToken with the msisdn and type lookup fields.
 * fetchToken returns a stored, unexpired token after decrypting it, or triggers the checker, whose
 * token comes back through handleToken. handleToken passes a non-empty token to saveToken, which
 * replaces the stored rows, saves an encrypted copy and reports the decrypted one. Failures in
 * fetchToken, handleToken and saveToken report null to the listener, while failures while building
 * a request are only logged.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.valrobex.essential.security.core.base.ICryptBO;
import com.valrobex.essential.security.data.business.CryptBO;

import app.auth.Analytics;
import app.auth.AuthManager;
import app.auth.token.AccessToken2;
import data.prefs.LoginPreferences;
import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessTokenManager extends BaseBusinessManager implements Analytics {

    /**
     * Each getInstance call overwrites this with a fresh manager, so it holds the one built for
     * the latest callback.
     */
    public static AccessTokenManager instance;
    /**
     * Created on first use by getAccessTokenDao, so read it through that method rather than
     * directly.
     */
    public OrmDao accessTokenDao;
    public Context context;
    /**
     * Set by requestToken or requestTokenForMsisdn and called by fetchToken when no usable stored
     * token exists. If fetchToken runs before either of them, the call on a null checker throws
     * inside its try, and the listener receives null.
     */
    public AuthManager tokenTask;
    public final String msisdnKey = "msisdn";
    public final String typeKey = "type";
    /**
     * Written with every stored token and part of every lookup and delete, so queries only match
     * rows of type 1.
     */
    public final long typeValue = 1;
    public final ICryptBO cryptBO = new CryptBO();


    public AccessTokenManager(Context context, OnTaskDoneListener callback) {
        listener = callback;
        this.context = context;
    }

    public synchronized static AccessTokenManager getInstance(Context context, OnTaskDoneListener callback) {
        instance = new AccessTokenManager(context, callback);
        return instance;
    }

    private void onTokenReady(AccessToken2 token) {
        handleToken(token, 0l);
    }

    private void onTokenReadyForMsisdn(long msisdn, AccessToken2 accessToken) {
        handleToken(accessToken, msisdn);
    }

    /**
     * A null token, a null token string or an empty one ends the request with null, and anything
     * else is stored and reported by saveToken.
     */
    public final void handleToken(final AccessToken2 accessToken, final long msisdn) {
        if ((accessToken != null) && (accessToken.getAccessToken() != null) && !(accessToken.getAccessToken()
                .isEmpty())) {
            saveToken(accessToken, msisdn);
        } else {
            listener.onTaskDone(null);
        }
    }

    /**
     * Decrypts the token string in place and returns the same object, so the caller's instance now
     * holds plaintext; crypto failures surface as a RuntimeException.
     */
    public final AccessToken decryptToken(AccessToken accessToken) {
        try {
            String encyptedToken = accessToken.getAccessToken();
            encyptedToken = cryptBO.decryptPkcs7(encyptedToken);
            accessToken.setAccessToken(encyptedToken);

            return accessToken;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Replaces the token string with its encrypted form on the same object, the reverse of
     * decryptToken.
     */
    public final AccessToken encryptToken(AccessToken accessToken) {
        try {
            String encyptedToken = accessToken.getAccessToken();
            accessToken.setAccessToken(cryptBO.encryptPkcs7(encyptedToken));
            return accessToken;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void requestToken() {
        try {

            // The method reference becomes the checker's token callback, and onTokenReady forwards
            // with msisdn 0, the same value put into the lookup fields below.
            tokenTask = EnvironmentConfig.createCaptivePortalChecker(context,
                    this::onTokenReady, this);

            Map<String, Object> fields = new HashMap<>();
            fields.put(msisdnKey, 0L);
            fields.put(typeKey, typeValue);

            fetchToken(fields);
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    public void requestTokenForMsisdn(final long msisdn) {
        try {

            // The lambda captures msisdn, so a freshly fetched token is saved under the same
            // number used for the lookup below.
            tokenTask = EnvironmentConfig.createCaptivePortalChecker(context,
                    (accessToken) -> onTokenReadyForMsisdn(msisdn, accessToken), this);

            Map<String, Object> fields = new HashMap<>();
            fields.put(msisdnKey, msisdn);
            fields.put(typeKey, typeValue);

            fetchToken(fields);
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    public final synchronized OrmDao getAccessTokenDao()
            throws SQLException {
        // Lazy creation; the method is synchronized so two threads can't each create a DAO.
        if (accessTokenDao == null) {
            accessTokenDao = OrmDao.create(context, AccessToken.class);
        }
        return accessTokenDao;
    }

    // Uses a stored token while it is valid, otherwise asks for a new one
    public final void fetchToken(final Map<String, Object> keyValuePairs) {
        try {

            // The mock environment skips storage and the checker and returns a Bearer token built
            // from the saved login, repeated twice with a space between.
            if (EnvironmentConfig.isMockEnvironment()) {
                AccessToken accessToken = new AccessToken();
                accessToken.setAccessToken(LoginPreferences.getLogin(context) + " " + LoginPreferences.getLogin(context));
                accessToken.setRefreshToken(LoginPreferences.getLogin(context) + " " + LoginPreferences.getLogin(context));
                accessToken.setTokenType("Bearer");
                listener.onTaskDone(accessToken);
            } else {
                List<AccessToken> accessTokenList = getAccessTokenDao().queryForFieldValues(keyValuePairs);

                // Only the first matching row is considered, and an empty result or an expired
                // first row falls through to a new request via the checker.
                if ((accessTokenList != null) && (accessTokenList.size() > 0)
                        && !accessTokenList.get(0).isExpiredResetToken()) {
                    AccessToken accessToken = accessTokenList.get(0);
                    // Stored rows hold the encrypted string, so it is decrypted before reaching
                    // the listener.
                    listener.onTaskDone(decryptToken(accessToken));
                } else {
                    tokenTask.fetchSubscription();
                }
            }
        } catch (Exception e) {
            logError(e.getMessage());
            listener.onTaskDone(null);
        }
    }

    public final void saveToken(final AccessToken2 token, final long msisdn) {
        AccessToken accessToken = null;

        try {
            // The valid-thru date is set to the current time before the token is converted into a
            // storable AccessToken.
            Calendar acessTokenValidThru = Calendar.getInstance();
            acessTokenValidThru.setTime(new Date());
            token.setValidThru(acessTokenValidThru);
            accessToken = new AccessToken(token, msisdn, typeValue);

            Map<String, Object> fields = new HashMap<>();
            // With msisdn 0 the filter holds only the type, so the delete removes every stored
            // token of type 1, not just rows with msisdn 0.
            if (msisdn != 0) {
                fields.put(msisdnKey, msisdn);
            }
            fields.put(typeKey, typeValue);

            if (getAccessTokenDao().queryForFieldValues(fields).size() > 0) {
                getAccessTokenDao().deleteForFields(fields);
            }

            // encryptToken changes accessToken itself, so the saved row holds ciphertext, and the
            // decryptToken call after the try block is what hands plaintext to the listener.
            getAccessTokenDao().save(encryptToken(accessToken));
        } catch (Exception e) {
            logError(e.getMessage());
            // The early return keeps the success callback below from also firing after a failure.
            listener.onTaskDone(null);
            return;
        }

        listener.onTaskDone(decryptToken(accessToken));
    }

    @Override
    public void trackStart() {

    }

    @Override
    public void trackEvent(String screenName, Long someIndex) {

    }

    @Override
    public void trackEnd() {
    }
}
