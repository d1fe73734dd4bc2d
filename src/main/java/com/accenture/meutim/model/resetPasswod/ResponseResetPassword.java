package com.accenture.meutim.model.resetPasswod;

import java.io.Serializable;

/**
 * The answer of the password reset request, handed to the sign-in screens over the event bus; a
 * response code of "-300" means the number is not registered.
 */
public class ResponseResetPassword implements Serializable {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response implements Serializable {

        public String responseCode;

        public String getResponseCode() {
            return responseCode;
        }
    }
}
