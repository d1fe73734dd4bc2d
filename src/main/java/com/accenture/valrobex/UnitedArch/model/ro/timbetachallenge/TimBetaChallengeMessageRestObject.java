/*
 * Body of the challenge request: two string fields under 'cpf' and 'gsm' plus the event object
 * under 'evento'. TimBetaChallengeRequestRestObject wraps it under 'MainMessageRequest'. All three
 * fields carry @Expose, so each is written when Gson serializes only exposed fields.
 */
package com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimBetaChallengeMessageRestObject {

    @SerializedName("cpf")
    @Expose
    private String cpf;

    @SerializedName("gsm")
    @Expose
    private String gsm;

    /**
     * Serialized under the key 'evento' whatever the Java field is called.
     */
    @SerializedName("evento")
    @Expose
    private TimBetaChallengeEventRestObject timBetaChallengeEventRestObject;

    public String getCpf() {
        return cpf;
    }

    public String getGsm() {
        return gsm;
    }

    public TimBetaChallengeEventRestObject getTimBetaChallengeEventRestObject() {
        return timBetaChallengeEventRestObject;
    }

    public void seTimBetaChallengeEventRestObject(TimBetaChallengeEventRestObject timBetaChallengeEventRestObject) {
        this.timBetaChallengeEventRestObject = timBetaChallengeEventRestObject;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setGsm(String gsm) {
        this.gsm = gsm;
    }
}
