package app.convergency.navigation

import android.content.Context
import feature.launcher.ActivityLauncher

/**
 * Opens the convergency screen (written from its caller, TermsOfUseActivity), by class name as the
 * other navigators of the tutorial do.
 */
object ConvergencyNavigator {
    fun open(context: Context) {
        ActivityLauncher.launch(context, "com.valrobex.presentation.login.view.activity.ConvergencyActivity") {}
    }
}
