/*
 * Event object carrying the outcome of a challenge send: a sent flag, a message text and a
 * disableCard flag. The fields are public and also reachable through getters and setters, so both
 * access paths change the same state. Both booleans start as false until they are set.
 */
package com.accenture.valrobex.UnitedArch.presenterlayer.event;

public class TimBetaChallengeSentEvent {
    public boolean sent;
    public String message;
    public boolean disableCard;

    public String getMessage() {
        return message;
    }

    public boolean getDisableCard() {
        return disableCard;
    }

    public boolean getSent() {
        return sent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDisableCard(boolean disableCard) {
        this.disableCard = disableCard;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }
}
