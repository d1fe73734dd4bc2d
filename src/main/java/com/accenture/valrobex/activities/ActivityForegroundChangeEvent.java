package com.accenture.valrobex.activities;

/**
 * Evento que indica se o app está em foreground ou background.
 */
public class ActivityForegroundChangeEvent {

    public boolean foreground;

    /**
     * Subscribers read the public, non-final flag directly.
     */
    public ActivityForegroundChangeEvent(boolean foreground) {
        this.foreground = foreground;
    }
}
