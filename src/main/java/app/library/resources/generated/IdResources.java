package app.library.resources.generated;

/**
 * The id ids under the holder name that the ad SDK's video fragment imports (no numeric holder of this name exists
 * in this package): the app R's ids.
 */
public final class IdResources extends br.com.timbrasil.valrobex.R.id {
    private IdResources() {
    }
}
