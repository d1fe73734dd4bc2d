/*
 * Starts the live tutorial activity by class name, passing the platform fade-in and fade-out
 * animation resource ids as extras.
 */
package tutorial.navigation

import android.content.Context
import feature.launcher.ActivityLauncher

object TutorialNavigator {
    fun openTutorialLive(context: Context) {
        ActivityLauncher.launch(
            context,
            "com.valrobex.feature.tutorial.presentation.view.activity.TutorialLiveActivity"
        ) {
            putExtra("ENTER_ANIM", android.R.anim.fade_in)
            putExtra("EXIT_ANIM", android.R.anim.fade_out)
        }
    }
}
