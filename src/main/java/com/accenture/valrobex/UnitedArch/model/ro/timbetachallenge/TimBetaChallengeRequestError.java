/*
 * Middle layer of the error response: TimBetaChallengeResponseErrorRestObject holds this object
 * under 'requestError', and it in turn holds the parameter exception parsed from the
 * 'parameterException' key. The field stays null when that key is absent.
 */
package com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimBetaChallengeRequestError {

    @SerializedName("parameterException")
    @Expose
    private TimBetaChallengeParameterException timBetaChallengeParameterException;

    public TimBetaChallengeParameterException getTimBetaChallengeParameterException() {
        return timBetaChallengeParameterException;
    }

    public void setTimBetaChallengeParameterException(TimBetaChallengeParameterException timBetaChallengeParameterException) {
        this.timBetaChallengeParameterException = timBetaChallengeParameterException;
    }
}
