package app.resources2;

/**
 * The theme ids under the holder name that the screens import: the app R's styles.
 */
public final class AppThemeConstants extends br.com.timbrasil.valrobex.R.style {
    private AppThemeConstants() {
    }
}
