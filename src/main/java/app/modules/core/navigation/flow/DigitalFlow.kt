package app.modules.core.navigation.flow

import android.content.Context
import android.content.Intent
import app.session.state.MainBundle
import feature.launcher.ActivityLauncher

/**
 * The digital main screen after onboarding, as the login opens it (LoginPresenter.openDigitalHome):
 * a cleared task without animation, coming from authentication, with the login bundle as
 * "KEY_INFO_DIGITAL". The line, when known, goes as the "msisdn" extra.
 */
object DigitalFlow {
    fun open(context: Context, msisdn: Long?, mainBundle: MainBundle?) {
        ActivityLauncher.launch(context, "com.accenture.valrobex.activities.MainActivity") {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("COMES_FROM_AUTHENTICATION", true)
            putExtra("KEY_INFO_DIGITAL", mainBundle)
            if (msisdn != null) putExtra("msisdn", msisdn.toString())
        }
    }
}
