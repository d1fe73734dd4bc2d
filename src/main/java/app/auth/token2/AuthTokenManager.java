/*
 * Keeps authentication tokens in a local AccessTokenRepository and answers LoginCallbacks events
 * with them. User tokens are stored per msisdn with both token strings encrypted by CryptBO, and
 * findAccessToken decrypts them on the way out. toToken then turns a stored row into the Token
 * type that TimAuthenticator works with. Network work (refresh, validate, client-credential
 * generation, revoke) goes through an authenticator from URLs.INSTANCE whose lambda receives the
 * resulting token later, so results reach the caller through Callback2.onTaskDone as a boolean, an
 * AccessToken or null. Client-credential rows are marked with type 1 and looked up under msisdn 0.
 */
package app.auth.token2;

import android.content.Context;

import com.valrobex.essential.security.data.business.CryptBO;
import com.lanlevio.module.data.model.authentication.login.AccessToken;
import com.lanlevio.module.data.model.authentication.login.Token;
import com.lanlevio.module.data.source.local.db.BaseRepository;
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.data.source.remote.URLs;
import com.lanlevio.module.data.source.remote.authentication.token.TimAuthenticator;

import app.brq.BrqManager.Callback2;
import app.login.callback.LoginCallbacks;
import app.ui.helpers.CrashReporter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

public class AuthTokenManager implements LoginCallbacks {

    /**
     * Shared repository used by the lookups and the type-1 save paths; onLogin, persistToken and
     * onSessionEnd open their own instances instead.
     */
    public AccessTokenRepository accessTokenRepository;
    public Context context;

    /**
     * SneakyThrows lets checked exceptions from the repository constructor escape without a throws
     * clause.
     */
    @SneakyThrows
    public AuthTokenManager(Context context) {
        this.context = context;
        accessTokenRepository = new AccessTokenRepository(context);
    }

    @Override
    public void onLogin(AccessToken accessToken, long msisdn) {
        try {
            CryptBO cryptBO = new CryptBO();
            // Both token strings are replaced in place with their encrypted forms, so the caller's
            // AccessToken object is changed; a failure is only recorded and no result is reported.
            accessToken.setAccessToken(cryptBO.encryptPkcs7(accessToken.getAccessToken()));
            accessToken.setRefreshToken(cryptBO.encryptPkcs7(accessToken.getRefreshToken()));
            accessToken.setMsisdn(msisdn);
            AccessTokenRepository accessTokenRepository = new AccessTokenRepository(context);
            accessTokenRepository.save(accessToken);
        }catch (Exception e){
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void onEventSent(long msisdn, Callback2 callback) {
        try {
            // Every text field of the Token is filled with the msisdn in decimal, e.g. 5511999
            // becomes "5511999", and the boolean from persistToken goes to the callback; on an
            // exception the callback is never called.
            String timestamp = String.valueOf(msisdn);
            Token brqToken = new Token(timestamp, timestamp, timestamp, timestamp, timestamp, timestamp, new Date());
            callback.onTaskDone(persistToken(brqToken, msisdn));
        }catch (Exception e){
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void onEventFailed(long msisdn, Callback2 callback) {
        try {
            // findAccessToken never throws: with no stored row it returns a new AccessToken, and
            // the null check on the refresh token below decides whether a refresh is attempted.
            AccessToken accessToken = findAccessToken(msisdn);
            TimAuthenticator timAuthenticator = URLs.INSTANCE.getAuthenticatorInstance(context, token -> notifyRefreshed(callback, msisdn, token));
            Token tokenRefresh = toToken(accessToken);
            if (tokenRefresh.getRefreshToken() != null) {
                // The outcome arrives later in notifyRefreshed, which persists the new token and
                // reports true or false.
                timAuthenticator.refresh(tokenRefresh);
            } else {
                callback.onTaskDone(false);
            }
        }catch (Exception e){
            CrashReporter.recordException(e);
            callback.onTaskDone(false);
        }
    }

    @Override
    public void onAnalyticsResult(Callback2 callback) {
        try {
            TimAuthenticator timAuthenticator = URLs.INSTANCE.getAuthenticatorInstance(context, token -> resolveToken(callback, token));
            Map<String, Object> accessTokenField = new HashMap<>();
            // Client credentials are cached under msisdn 0 with type 1; a newly generated token
            // comes back through resolveToken, which stores it under msisdn 0.
            accessTokenField.put("msisdn", 0L);
            accessTokenField.put("type", 1L);
            loadCachedOrGenerate(accessTokenField, timAuthenticator, callback);
        }catch (Exception e){
            // On failure here the callback is never invoked.
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void onLogout() {
        try {
            // The logged-in msisdn from preferences selects which stored token pair to revoke; the
            // row itself stays in the repository.
            long msisdn = SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN);
            AccessToken accessTokenT = findAccessToken(msisdn);
            Token cachedToken = toToken(accessTokenT);
            // Each token is revoked separately and only when it is non-empty.
            if (cachedToken.getAccessToken() != null && !cachedToken.getAccessToken().isEmpty()) {
                revokeToken2(cachedToken.getAccessToken());
            }
            if (cachedToken.getRefreshToken() != null && !cachedToken.getRefreshToken().isEmpty()) {
                revokeToken2(cachedToken.getRefreshToken());
            }
        }catch (Exception e){
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void onEventQueued(long msisdn, Callback2 callback) {
        try {
            AccessToken accessToken = findAccessToken(msisdn);
            // The validation result is saved by notifyValidated; unlike the other handlers, an
            // exception here reports false without being recorded.
            TimAuthenticator timAuthenticator = URLs.INSTANCE.getAuthenticatorInstance(context, token -> notifyValidated(callback, msisdn, token));
            Token tokenValidate = toToken(accessToken);
            timAuthenticator.validate(tokenValidate);
        } catch (Exception e) {
            callback.onTaskDone(false);
        }
    }

    @Override
    public void onSessionEnd() {
        try {
            Map<String, Object> accessTokenField = new HashMap<>();
            // Filtering on type alone removes every client-credential row, whatever its msisdn.
            accessTokenField.put("type", 1L);
            BaseRepository<AccessToken> accessTokenClientCredentialsRepository = new AccessTokenRepository(context);
            if (accessTokenClientCredentialsRepository.queryForFieldValues(accessTokenField).size() > 0) {
                accessTokenClientCredentialsRepository.deleteForFields(accessTokenField);
            }
        }catch (Exception e){
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void onTokenRefreshed(AccessToken accessToken, long msisdn, Callback2 callback) {
        // Outside mock mode the passed token is ignored and client credentials are loaded or
        // generated again; in mock mode the given token is stored directly.
        if (!URLs.INSTANCE.isBRQMock()) {
            onAnalyticsResult(callback);
        } else {
            replaceToken(accessToken, msisdn, callback);
        }
    }

    private void notifyValidated(Callback2 callback, long msisdn, Token token) {
        callback.onTaskDone(persistToken(token, msisdn));
    }

    private void resolveToken(Callback2 callback, Token token) {
        handleToken(token, 0L, callback);
    }

    private void notifyRefreshed(Callback2 callback, long msisdn, Token token) {
        callback.onTaskDone(persistToken(token, msisdn));
    }

    /**
     * Returns true only when the token is non-null, isValid() holds and saving succeeds.
     * Encryption overwrites the token's own fields, so callers must not rely on its plain values
     * afterwards.
     */
    public final boolean persistToken(Token token, long msisdn) {
        try {
            if (token != null && token.isValid()) {
                CryptBO cryptBO = new CryptBO();
                token.setAccessToken(cryptBO.encryptPkcs7(token.getAccessToken()));
                token.setRefreshToken(cryptBO.encryptPkcs7(token.getRefreshToken()));
                new AccessTokenRepository(context).save(new AccessToken(token, msisdn));
                return true;
            }
        }catch (Exception e){
            CrashReporter.recordException(e);
        }
        return false;
    }

    /**
     * Any failure, including no stored row (get(0) on an empty list), yields a fresh AccessToken
     * instead of an exception, so callers always get a non-null value.
     */
    public final AccessToken findAccessToken(Long msisdn) {
        try {
            final CryptBO cryptBO = new CryptBO();
            List<AccessToken> tokens = accessTokenRepository.queryForEq("msisdn", msisdn);
            AccessToken accessToken = tokens.get(0);
            accessToken.setAccessToken(cryptBO.decryptPkcs7(accessToken.getAccessToken()));
            accessToken.setRefreshToken(cryptBO.decryptPkcs7(accessToken.getRefreshToken()));
            return accessToken;
        }catch (Exception e){
           return new AccessToken();
        }
    }

    /**
     * Copies seven fields in the order of Token's constructor: access token, authorization code,
     * expiry, refresh token, scope, token type and valid-thru.
     */
    public final Token toToken(AccessToken accessToken){
        return new Token(accessToken.getAccessToken(), accessToken.getAuthorizationCode(), accessToken.getExpiresIn(), accessToken.getRefreshToken(), accessToken.getScope(), accessToken.getTokenType(), accessToken.getValidThru());
    }

    public final void handleToken(Token brqToken, long msisdn, Callback2 callback) {
        // A null token or an empty access token is reported as null without touching storage.
        boolean isTokenValid = brqToken != null && brqToken.getAccessToken() != null && !brqToken.getAccessToken().isEmpty();
        if (isTokenValid) {
            saveNewToken(brqToken, msisdn, callback);
        } else {
            callback.onTaskDone(null);
        }
    }

    public final void loadCachedOrGenerate(Map<String, Object> accessTokenField, TimAuthenticator timAuthenticator, Callback2 callback) {
        try {
            List<AccessToken> clientCredentialsCached = accessTokenRepository.queryForFieldValues(accessTokenField);
            // Generation is triggered when there is no cached row or the first one is expired; the
            // callback then fires later through the authenticator, not here.
            if (clientCredentialsCached == null || clientCredentialsCached.isEmpty() || clientCredentialsCached.get(0).isExpiredResetToken()) {
                timAuthenticator.generateClientCredentials();
            } else {
                callback.onTaskDone(clientCredentialsCached.get(0));
            }
        } catch (Exception e) {
            // Any query failure reports null.
            callback.onTaskDone(null);
        }
    }

    public final void revokeToken2(String token) {
        // The authenticator's result only logs a warning; the caller gets no confirmation.
        TimAuthenticator timAuthenticator = URLs.INSTANCE.getAuthenticatorInstance(context,
                token1 -> CrashReporter.logWarning("REVOKE-TOKEN", "Token revoked"));
        timAuthenticator.revokeToken(token);
    }

    public final void saveNewToken(Token token, long msisdn, Callback2 callback) {
        AccessToken accessToken = null;
        try {
            // validThru is stamped with the current time before the token is wrapped as a type-1
            // AccessToken.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            token.setValidThru(calendar);
            accessToken = new AccessToken(token, msisdn, 1L);
            Map<String, Object> accessTokenField = new HashMap<>();
            // With msisdn 0 the filter is just type 1, so every client-credential row is deleted;
            // with e.g. msisdn 5511999 only that number's type-1 rows go. Deleting first leaves
            // the new row as the only one matching the filter.
            if (msisdn != 0) {
                accessTokenField.put("msisdn", msisdn);
            }
            accessTokenField.put("type", 1L);
            if (accessTokenRepository.queryForFieldValues(accessTokenField).size() > 0) {
                accessTokenRepository.deleteForFields(accessTokenField);
            }
            accessTokenRepository.save(accessToken);
        } catch (Exception e) {
            callback.onTaskDone(null);
            // Returning here makes the callback fire exactly once, with null on failure.
            return;
        }
        callback.onTaskDone(accessToken);
    }

    public final void replaceToken(AccessToken accessToken, long msisdn, Callback2 callback) {
        AccessToken savedToken = null;
        try {
            // The given AccessToken itself is changed and saved, stamped with the current time and
            // forced to type 1; the same delete-then-save filter as in saveNewToken applies.
            accessToken.setValidThru(new Date());
            savedToken = accessToken;
            savedToken.setType(1L);
            Map<String, Object> accessTokenField = new HashMap<>();
            if (msisdn != 0) {
                accessTokenField.put("msisdn", msisdn);
            }
            accessTokenField.put("type", 1L);
            if (accessTokenRepository.queryForFieldValues(accessTokenField).size() > 0) {
                accessTokenRepository.deleteForFields(accessTokenField);
            }
            accessTokenRepository.save(savedToken);
        }catch (Exception e){
            callback.onTaskDone(null);
            CrashReporter.recordException(e);
            return;
        }
        callback.onTaskDone(savedToken);
    }

}
