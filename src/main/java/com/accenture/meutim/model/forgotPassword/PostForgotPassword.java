package com.accenture.meutim.model.forgotPassword;

import com.google.gson.annotations.SerializedName;

/**
 * The body of v2/user/password/forgot: the line whose password is reset. Written from its callers.
 */
public class PostForgotPassword {
    @SerializedName("msisdn") private String msisdn;

    public PostForgotPassword(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() { return msisdn; }
}
