/*
 * Filled when an error body is parsed: the 'requestError' key populates this field, and that
 * object leads on to the parameter exception. A body without the key leaves the field null.
 */
package com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result Object for parsing TimBetaChallenge's JSON response error.
 */
public class TimBetaChallengeResponseErrorRestObject {
    @SerializedName("requestError")
    @Expose
    private TimBetaChallengeRequestError timBetaChallengeRequestError;


    public TimBetaChallengeRequestError getTimBetaChallengeRequestError() {
        return timBetaChallengeRequestError;
    }

    public void setTimBetaChallengeRequestError(TimBetaChallengeRequestError timBetaChallengeRequestError) {
        this.timBetaChallengeRequestError = timBetaChallengeRequestError;
    }
}
