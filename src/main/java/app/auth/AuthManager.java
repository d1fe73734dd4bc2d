package app.auth;

import app.auth.token.AccessToken2;

import cz.msebera.android.httpclient.client.config.RequestConfig;

/**
 * A sign-in client: signs a line in, checks, refreshes and revokes its tokens, and gets the app's
 * own client token. Each answer reaches its TokenCallback as an AccessToken2; a token that is not
 * valid stands for a refusal.
 */
public abstract class AuthManager {

    public interface TokenCallback {
        void onTokenReceived(AccessToken2 token);
    }

    /**
     * Thirty seconds to connect, to get a connection and between packets, like the app's other
     * HTTP clients.
     */
    public static RequestConfig defaultRequestConfig() {
        return RequestConfig.custom()
                .setConnectTimeout(30000)
                .setConnectionRequestTimeout(30000)
                .setSocketTimeout(30000)
                .build();
    }

    public abstract void authenticate(String login, String password, String type, boolean isModified, String deviceKey);

    /** Signs in the line that the mobile network names (header enrichment), without credentials. */
    public abstract void fetchInfo(String deviceKey);

    /** Gets the app's own client token. */
    public abstract void fetchSubscription();

    /** Checks a token that has not expired, and refreshes one that has. */
    public abstract void refreshToken(AccessToken2 token, boolean notExpired);

    /** Trades the token's refresh token for a new token. */
    public abstract void fetchUserInfo(AccessToken2 token);

    public abstract void revokeToken(String token);

    public abstract void cancel();
}
