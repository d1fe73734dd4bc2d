package app.library.resources.generated;

/**
 * The layout ids under the holder name that the ad SDK's video fragment imports (no numeric holder of this name exists
 * in this package): the app R's layouts.
 */
public final class LayoutResources extends br.com.timbrasil.valrobex.R.layout {
    private LayoutResources() {
    }
}
