package app.faq;

/**
 * The layout ids under the holder name that the FAQ lists import: the app R's layouts.
 */
public final class FaqLayoutIds extends br.com.timbrasil.valrobex.R.layout {
    private FaqLayoutIds() {
    }
}
