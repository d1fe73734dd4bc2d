/*
 * Opens the VelraRa activity by its class-name string through ActivityLauncher, passing fade-in
 * and fade-out animation resource IDs as ENTER_ANIM and EXIT_ANIM extras.
 */
package app.nav.velrara

import android.content.Context
import feature.launcher.ActivityLauncher

object VelraRaNavigator {

    fun openVelraRa(context: Context) {
        ActivityLauncher.launch(
            context = context,
            className = "com.valrobex.feature.velrara.presentation.view.ui.activity.VelraRaActivity",
            extras = {
                putExtra("ENTER_ANIM", android.R.anim.fade_in)
                putExtra("EXIT_ANIM", android.R.anim.fade_out)
            }
        )
    }
}
