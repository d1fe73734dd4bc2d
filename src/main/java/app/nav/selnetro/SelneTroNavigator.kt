/*
 * Opens the SelneTro activity by its class-name string through ActivityLauncher, with fade-in and
 * fade-out animation resource IDs as ENTER_ANIM and EXIT_ANIM extras.
 */
package app.nav.selnetro

import android.content.Context
import feature.launcher.ActivityLauncher

object SelneTroNavigator {

    @JvmStatic
    fun openSelneTro(context: Context) {
        ActivityLauncher.launch(
            context = context,
            className = "com.valrobex.feature.selnetro.view.ui.activity.SelneTroActivity",
            extras = {
                putExtra("ENTER_ANIM", android.R.anim.fade_in)
                putExtra("EXIT_ANIM", android.R.anim.fade_out)
            }
        )
    }
}
