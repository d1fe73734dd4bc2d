package app.resources.drawables;

/**
 * The string ids under the holder name that the ad SDK's screens import (no numeric holder of this name exists in
 * this package): the app R's strings.
 */
public final class StringResources extends br.com.timbrasil.valrobex.R.string {
    private StringResources() {
    }
}
