/*
 * Opens the non-logged-in activity by its class-name string through ActivityLauncher, handing over
 * the caller's app version under APP_VERSION_KEY.
 */
package app.nav.nonloggedin

import android.content.Context
import feature.launcher.ActivityLauncher

object NonLoggedInNavigator {

    fun openNonLoggedIn(context: Context, appVersion: String) {
        ActivityLauncher.launch(
            context = context,
            className = "com.valrobex.feature.nonloggedin.presentation.activity.NonLoggedInActivity",
            extras = {
                putExtra("APP_VERSION_KEY", appVersion)
            }
        )
    }
}
