package app.legacy.core.model.login;

/**
 * The outcome of a sign-in, as the login screen reads it from AccessControl's callback: success, or
 * the error code of the failed step. AccessToken2 (the token the sign-in task hands back) is one.
 */
public interface LoginResult {
    boolean isSuccess();

    String getErrorCode();
}
