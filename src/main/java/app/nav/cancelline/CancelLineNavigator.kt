package app.nav.cancelline

import android.content.Context
import feature.launcher.ActivityLauncher

/** Written from its caller (DeepLinkHandler, the line cancellation deep link): opens the cancellation flow. */
object CancelLineNavigator {

    @JvmStatic
    fun openCancelLine(context: Context) {
        ActivityLauncher.launch(
            context = context,
            className = "com.valrobex.feature.cancellation.presentation.view.CancellationManagerActivity",
            extras = {
                putExtra("ENTER_ANIM", android.R.anim.fade_in)
                putExtra("EXIT_ANIM", android.R.anim.fade_out)
            }
        )
    }
}
