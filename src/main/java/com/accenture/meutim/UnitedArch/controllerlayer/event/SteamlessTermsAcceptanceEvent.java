/*
 * Carries whether terms were accepted. The constructor goes through the setter, so the false
 * default is always overwritten.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.event;

public class SteamlessTermsAcceptanceEvent {

    private boolean accepted = false;

    public SteamlessTermsAcceptanceEvent(boolean accepted) {
        setAccepted(accepted);
    }

    public boolean getAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

}
