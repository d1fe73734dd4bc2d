package app.resources.drawables;

/**
 * The anim ids under the holder name that the ad SDK's screens import (no numeric holder of this name exists in
 * this package): the app R's anims.
 */
public final class AnimRes extends br.com.timbrasil.valrobex.R.anim {
    private AnimRes() {
    }
}
