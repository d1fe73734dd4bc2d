/*
 * Pairs a track code with a track response string for one qualification item; both come from JSON
 * keys of the same names and stay null when absent.
 */
package com.accenture.valrobex.UnitedArch.model.ro.stories.rtdm;

public class Treatment {

    private String trackCode;

    private String trackResponse;

    public String getTrackCode() {
        return trackCode;
    }

    public String getTrackResponse() {
        return trackResponse;
    }

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    public void setTrackResponse(String trackResponse) {
        this.trackResponse = trackResponse;
    }
}
