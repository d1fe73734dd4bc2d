package resources.core.library.values;

/**
 * The style ids under the holder name that the ad SDK's survey screen imports (no numeric holder of this name exists
 * in this package): the app R's styles.
 */
public final class StyleRes extends br.com.timbrasil.valrobex.R.style {
    private StyleRes() {
    }
}
