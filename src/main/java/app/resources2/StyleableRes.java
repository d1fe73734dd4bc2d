package app.resources2;

/**
 * The styleables under the holder name that the custom views import: the app R's styleables.
 */
public final class StyleableRes extends br.com.timbrasil.valrobex.R.styleable {
    private StyleableRes() {
    }
}
