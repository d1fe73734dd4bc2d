package com.accenture.meutim.model.resetPasswod;

/**
 * Written from its callers: the event with the answer to a password-reset request, read by the login
 * and forgot-password screens ("-300" is a failed request).
 */
public class ResponseResetPassword {
    private final Response response;

    public ResponseResetPassword(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    public static class Response {
        private final String responseCode;

        public Response(String responseCode) {
            this.responseCode = responseCode;
        }

        public String getResponseCode() {
            return responseCode;
        }
    }
}
