package app.modules.tutorial;

/**
 * The styleables under the holder name that com.valrobex.tutorial.util.CustomViewDots imports: the
 * app R's styleables.
 */
public final class StyleableIds extends br.com.timbrasil.valrobex.R.styleable {
    private StyleableIds() {
    }
}
