/*
 * Carries the foreground or background change of an activity, together with its snackbar view, to
 * SnackbarViewManager.onEventMainThread.
 */
package com.lanlevio.module.shared.util.uicomponent;

public class SnackbarViewForegroundChangeEvent {

    public boolean isForeground;
    public SnackbarView activitySnackbarView;

    public SnackbarViewForegroundChangeEvent(boolean isForeground, SnackbarView activitySnackbarView) {
        this.isForeground = isForeground;
        this.activitySnackbarView = activitySnackbarView;
    }
}
