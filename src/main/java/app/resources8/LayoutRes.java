package app.resources8;

/**
 * The layout ids under the holder name that the onboarding bindings (app.binding) import (no
 * numeric holder of layouts exists): the app R's layouts.
 */
public final class LayoutRes extends br.com.timbrasil.valrobex.R.layout {
    private LayoutRes() {
    }
}
