/*
 * Maps the 'requestSuccess' key of the response JSON onto a success object. setRequestSuccess and
 * getTimBetaChallengeResponseSuccess write and read this one field under different names. A body
 * without 'requestSuccess' leaves it null.
 */
package com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result Object for parsing TimBetaChallenge's JSON response.
 */
public class TimBetaChallengeResponseRestObject {
    @SerializedName("requestSuccess")
    @Expose
    private TimBetaChallengeResponseSuccessRestObject timBetaChallengeResponseSuccess;

    public TimBetaChallengeResponseSuccessRestObject getTimBetaChallengeResponseSuccess() {
        return timBetaChallengeResponseSuccess;
    }

    public void setRequestSuccess(TimBetaChallengeResponseSuccessRestObject timBetaChallengeResponseSuccess) {
        this.timBetaChallengeResponseSuccess = timBetaChallengeResponseSuccess;
    }
}
