package app.auth;

/**
 * What a sign-in reports while it runs: its start, a failure with its technical error and line,
 * and its end.
 */
public interface Analytics {

    void trackStart();

    void trackEvent(String technicalError, Long msisdn);

    void trackEnd();
}
