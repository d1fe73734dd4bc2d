package app.modules.core.navigation.flow

import android.content.Context
import android.content.Intent
import feature.launcher.ActivityLauncher

/**
 * The main screen after onboarding, as the login opens it when onboarding was already seen: a
 * cleared task without animation. The line, when known, goes as the "msisdn" extra.
 */
object LegacyFlow {
    fun open(context: Context, msisdn: Long?) {
        ActivityLauncher.launch(context, "com.accenture.valrobex.activities.MainActivity") {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (msisdn != null) putExtra("msisdn", msisdn.toString())
        }
    }
}
