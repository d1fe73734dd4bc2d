/*
 * Outermost request object: its only field places the message under the JSON key
 * 'MainMessageRequest', and that message nests cpf, gsm and the event. The constructor sets the
 * message, and setMainMessageRequest replaces it on the same field the getter reads.
 */
package com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimBetaChallengeRequestRestObject {

    @SerializedName("MainMessageRequest")
    @Expose
    private TimBetaChallengeMessageRestObject timBetaChallengeMessageRestObject;

    public TimBetaChallengeRequestRestObject(TimBetaChallengeMessageRestObject timBetaChallengeMessageRestObject) {
        this.timBetaChallengeMessageRestObject = timBetaChallengeMessageRestObject;
    }

    public TimBetaChallengeMessageRestObject getTimBetaChallengeMessageRestObject() {
        return timBetaChallengeMessageRestObject;
    }

    public void setMainMessageRequest(TimBetaChallengeMessageRestObject timBetaChallengeMessageRestObject) {
        this.timBetaChallengeMessageRestObject = timBetaChallengeMessageRestObject;
    }
}
