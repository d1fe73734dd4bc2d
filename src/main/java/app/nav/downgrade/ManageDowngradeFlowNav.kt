package app.nav.downgrade

import android.content.Context
import feature.launcher.ActivityLauncher

/**
 * Opens the plan downgrade flow (DowngradeActivity), as the "downgrade" deep link asks. Written
 * from its caller (DeeplinkNavigator), like the other navigators of app.nav.
 */
object ManageDowngradeFlowNav {

    fun open(context: Context) {
        ActivityLauncher.launch(
            context = context,
            className = "com.valrobex.feature.downgrade.presentation.view.activity.DowngradeActivity"
        )
    }
}
