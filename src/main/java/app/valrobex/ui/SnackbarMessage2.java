package app.valrobex.ui;

/**
 * One alert for SnackbarView.openAlert: the message, an optional second line (title), the alert
 * type (1 red, 2 green, 3 yellow), how long it stays and whether the type's icon shows.
 */
public class SnackbarMessage2 {

    public final String message;
    public final String title;
    public final int type;
    public final long durationMillis;
    public final boolean showIcon;

    public SnackbarMessage2(String message, int type, long durationMillis) {
        this(message, null, type, durationMillis);
    }

    public SnackbarMessage2(String message, String title, int type, long durationMillis) {
        this.message = message;
        this.title = title;
        this.type = type;
        this.durationMillis = durationMillis;
        this.showIcon = true;
    }
}
