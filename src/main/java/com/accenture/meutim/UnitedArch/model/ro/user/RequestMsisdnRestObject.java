package com.accenture.meutim.UnitedArch.model.ro.user;

/**
 * Written from its callers: the event that ApiClient posts with the MSISDN header of the network's
 * answer (null when there is none), read by LoginPresenter for the seamless login.
 */
public class RequestMsisdnRestObject {
    private final String msisdn;

    public RequestMsisdnRestObject(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
