package app.auth;

/**
 * Whether no access-token check is in flight (written from TokenManager, its caller): it starts
 * true, a check clears it and the check's answer sets it again.
 */
public final class TokenStatus {

    public static volatile boolean isTokenReady = true;

    private TokenStatus() {
    }
}
