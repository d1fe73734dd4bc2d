package app.resources.drawables;

/**
 * The layout ids under the holder name that the ad SDK's screens import (no numeric holder of this name exists in
 * this package): the app R's layouts.
 */
public final class LayoutRes extends br.com.timbrasil.valrobex.R.layout {
    private LayoutRes() {
    }
}
