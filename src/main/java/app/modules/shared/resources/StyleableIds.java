package app.modules.shared.resources;

/**
 * The styleables under the holder name that com.valrobex.shared.component.ErrorScreenComponent
 * imports: the app R's styleables.
 */
public final class StyleableIds extends br.com.timbrasil.valrobex.R.styleable {
    private StyleableIds() {
    }
}
