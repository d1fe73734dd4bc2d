/*
 * Pairs a SnackbarView with a foreground flag; both are set once in the constructor and kept as
 * public fields.
 */
package com.accenture.meutim.uicomponent;

public class SnackbarViewForegroundChangeEvent {

    public boolean isForeground;
    public SnackbarView snackbarView;

    public SnackbarViewForegroundChangeEvent(boolean isForeground, SnackbarView activitySnackbarView) {
        this.isForeground = isForeground;
        snackbarView = activitySnackbarView;
    }
}
