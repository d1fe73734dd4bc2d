package app.resources4;

/**
 * The style ids under the holder name that the bottom sheets import (no numeric holder of styles
 * exists): the app R's styles.
 */
public final class StyleRes extends br.com.timbrasil.valrobex.R.style {
    private StyleRes() {
    }
}
