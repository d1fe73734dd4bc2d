/*
 * Event carrying a nullable Boolean error flag, read through getError.
 */
package com.accenture.valrobex.event;

public class AdditionalPluginOffersEvent {

    public Boolean error;

    public AdditionalPluginOffersEvent(Boolean error) {
        this.error = error;
    }

    public Boolean getError() {
        return error;
    }
}
