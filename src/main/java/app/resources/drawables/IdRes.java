package app.resources.drawables;

/**
 * The id ids under the holder name that the ad SDK's screens import (no numeric holder of this name exists in
 * this package): the app R's ids.
 */
public final class IdRes extends br.com.timbrasil.valrobex.R.id {
    private IdRes() {
    }
}
