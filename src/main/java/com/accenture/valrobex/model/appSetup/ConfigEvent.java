/*
 * Holds one flag marking an app event as retirement (true) or new-version warning (false); only
 * the two factories create instances.
 */
package com.accenture.valrobex.model.appSetup;

public class ConfigEvent {

    public boolean isRetired;

    private ConfigEvent(boolean isRetired) {
        this.isRetired = isRetired;
    }

    public static synchronized ConfigEvent getRetiredAppEvent() {
        return new ConfigEvent(true);
    }

    public static synchronized ConfigEvent getWarningNewAppEvent() {
        return new ConfigEvent(false);
    }
}
