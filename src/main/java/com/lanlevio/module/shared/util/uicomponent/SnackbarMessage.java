/*
 * Holds one snackbar's text, colour type, display time, icon choice and stickiness. The
 * three-argument constructor shows the icon and makes the message not sticky.
 */
package com.lanlevio.module.shared.util.uicomponent;

public class SnackbarMessage {

    public String message;
    public boolean isSticky;
    public int type;
    public long millisecondsToClose;
    public boolean showIcon;

    public SnackbarMessage(String message, int type, long millisecondsToClose) {
        this(message, type, millisecondsToClose, true, false);
    }

    public SnackbarMessage(String message, int type, long millisecondsToClose, boolean showIcon, boolean isSticky) {
        this.message = message;
        this.type = type;
        this.millisecondsToClose = millisecondsToClose;
        this.showIcon = showIcon;
        this.isSticky = isSticky;
    }
}
