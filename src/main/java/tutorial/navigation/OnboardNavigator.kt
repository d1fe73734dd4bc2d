/*
 * Starts the onboarding activity by class name, always flagging it as reached from authentication.
 */
package tutorial.navigation

import android.content.Context
import feature.launcher.ActivityLauncher
import java.io.Serializable

object OnboardNavigator {
    /**
     * A null infoDigital or msisdn is left out of the intent rather than stored as a null extra.
     */
    fun <T : Serializable> openOnboarding(context: Context, infoDigital: T?, msisdn: String?) {
        ActivityLauncher.launch(context, "com.valrobex.tutorial.view.ui.OnboardActivity") {
            if (infoDigital != null) putExtra("KEY_INFO_DIGITAL", infoDigital)
            putExtra("COMES_FROM_AUTHENTICATION", true)
            if (msisdn != null) putExtra("msisdn", msisdn)
        }
    }
}
