package com.accenture.valrobex.event;

/**
 * Event carrying one boolean toShow flag, set at construction and read by getToShow.
 */
public class VoiceMyUsageEvent {

    public boolean toShow;
    public VoiceMyUsageEvent(boolean toShow){
        this.toShow = toShow;
    }

    public boolean getToShow(){
        return toShow;
    }
}
