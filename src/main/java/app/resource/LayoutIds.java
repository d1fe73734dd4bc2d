package app.resource;

/**
 * The layout ids under the holder name that the downgrade bindings import: the app R's layouts.
 */
public final class LayoutIds extends br.com.timbrasil.valrobex.R.layout {
    private LayoutIds() {
    }
}
