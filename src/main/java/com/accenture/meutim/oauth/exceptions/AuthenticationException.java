package com.accenture.meutim.oauth.exceptions;

/**
 * A sign-in step that failed; the message is the step's error code ("Authorize", "INVALID-LOGIN",
 * " AuthCred" ...). Unchecked, as LoginPresenter.seamlessAuthenticate throws it undeclared.
 */
public class AuthenticationException extends RuntimeException {

    public AuthenticationException(String message) {
        super(message);
    }

    public AuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }
}
