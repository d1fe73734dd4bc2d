/*
 * Opens the main activity by its class-name string through ActivityLauncher, passing fade-in and
 * fade-out animation resource IDs under ENTER_ANIM and EXIT_ANIM.
 */
package app.nav.main

import android.content.Context
import feature.launcher.ActivityLauncher

object MainNavigator {

    @JvmStatic
    fun openMain(context: Context) {
        ActivityLauncher.launch(
            context = context,
            className = "com.accenture.valrobex.activities.MainActivity",
            extras = {
                putExtra("ENTER_ANIM", android.R.anim.fade_in)
                putExtra("EXIT_ANIM", android.R.anim.fade_out)
            }
        )
    }
}
