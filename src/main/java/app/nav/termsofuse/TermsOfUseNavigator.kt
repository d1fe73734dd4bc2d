/*
 * Starts a single terms-of-use activity, named by a string rather than a class reference, through
 * ActivityLauncher, in several modes. Each method sets the "GO" extra to its own mode string:
 * menu, convergency, seamless, tutorial, tutorialesim, tutorialfamily or tutoriallive. Some modes
 * also add the data they carry. Seamless and both msisdn tutorials put a Long under "msisdn", and
 * the family tutorial puts a Serializable bundle under KEY_INFO_DIGITAL.
 */
package app.nav.termsofuse

import android.content.Context
import feature.launcher.ActivityLauncher
import java.io.Serializable

object TermsOfUseNavigator {
    /**
     * Every method targets this one class, so renaming the activity means changing only this
     * string.
     */
    private const val ACTIVITY = "com.valrobex.feature.termsofuse.presentation.view.TermsOfUseActivity"

    /**
     * Only the menu mode passes an exit animation, and it sets no enter animation.
     */
    fun openMenu(context: Context) {
        ActivityLauncher.launch(
            context = context,
            className = ACTIVITY,
            extras = {
                putExtra("GO", "menu")
                putExtra("EXIT_ANIM", android.R.anim.fade_out)
            }
        )
    }

    fun openConvergency(context: Context) {
        ActivityLauncher.launch(
            context = context,
            className = ACTIVITY,
            extras = {
                putExtra("GO", "convergency")
            }
        )
    }

    fun openSeamless(context: Context, msisdn: Long) {
        ActivityLauncher.launch(
            context = context,
            className = ACTIVITY,
            extras = {
                putExtra("GO", "seamless")
                putExtra("msisdn", msisdn)
            }
        )
    }

    fun openTutorial(context: Context, msisdn: Long) {
        ActivityLauncher.launch(
            context = context,
            className = ACTIVITY,
            extras = {
                putExtra("GO", "tutorial")
                putExtra("msisdn", msisdn)
            }
        )
    }

    fun <T : Serializable> openTutorialEsim(context: Context, msisdn: Long) {
        ActivityLauncher.launch(
            context = context,
            className = ACTIVITY,
            extras = {
                putExtra("msisdn", msisdn)
                putExtra("GO", "tutorialesim")
            }
        )
    }

    /**
     * mainBundle is stored as a Serializable extra under KEY_INFO_DIGITAL, which the Serializable
     * bound on T allows.
     */
    fun <T : Serializable> openTutorialFamily(context: Context, mainBundle: T) {
        ActivityLauncher.launch(
            context = context,
            className = ACTIVITY,
            extras = {
                putExtra("KEY_INFO_DIGITAL", mainBundle)
                putExtra("GO", "tutorialfamily")
            }
        )
    }

    fun openTutorialLive(context: Context) {
        ActivityLauncher.launch(
            context = context,
            className = ACTIVITY,
            extras = {
                putExtra("GO", "tutoriallive")
            }
        )
    }
}
