/*
 * Routes phone-number checks, status fetches, code requests, logout, session end and token save or
 * validation to an AuthTokenManager held as a LoginCallbacks. A shared instance is created on
 * first use by getInstance or getInstanceWithCallback and returned by both afterwards. The public
 * constructors still allow separate instances. Most operations take their callback as an argument;
 * only requestCode uses the stored callback field.
 */
package app.brq;

import android.content.Context;

import com.lanlevio.module.data.model.authentication.login.AccessToken;
import com.lanlevio.module.data.source.remote.URLs;

import app.auth.token2.AuthTokenManager;
import app.login.callback.LoginCallbacks;

public class BrqManager {

    /**
     * Read only by requestCode, and replaced on every getInstanceWithCallback call.
     */
    public Callback2 callback;
    public Context context;
    public LoginCallbacks repository;

    /**
     * Assigned by whichever factory method runs first, then returned unchanged by both.
     */
    public static BrqManager instance;

    public BrqManager(Context context) {
        this.context = context;
        this.repository = new AuthTokenManager(context);
    }

    public BrqManager(Context context, Callback2 callback) {
        this.callback = callback;
        this.context = context;
        this.repository = new AuthTokenManager(context);
    }

    public static BrqManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, since the shared instance
            // outlives any single screen.
            instance = new BrqManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * When an instance already exists, it is returned with this callback stored in place of the old one.
     */
    public static BrqManager getInstanceWithCallback(Context context, Callback2 callback) {
        if (instance == null) {
            instance = new BrqManager(context.getApplicationContext(), callback);
        }
        instance.callback = callback;
        return instance;
    }

    public void checkMsisdn(long msisdn, Callback2 callback) {
        // The mock flag picks onEventSent, otherwise onEventQueued; both receive the same number
        // and callback.
        if (URLs.INSTANCE.isBRQMock()) {
            repository.onEventSent(msisdn, callback);
        } else {
            repository.onEventQueued(msisdn, callback);
        }
    }

    public void fetchStatus(Callback2 callback) {
        repository.onAnalyticsResult(callback);
    }

    /**
     * Uses the callback last stored by getInstanceWithCallback. It is null when only getInstance
     * was used.
     */
    public void requestCode(long msisdn) {
        repository.onEventFailed(msisdn, this.callback);
    }

    public void cancelRequests() {
        repository.onLogout();
    }

    public void release() {
        repository.onSessionEnd();
    }

    public void validateToken(AccessToken accessToken, Long msisdn, Callback2 callback) {
        repository.onTokenRefreshed(accessToken, msisdn, callback);
    }

    public void saveToken(AccessToken accessToken, Long msisdn) {
        repository.onLogin(accessToken, msisdn);
    }

    public interface Callback2 {
        void onTaskDone(Object token);
    }
}
