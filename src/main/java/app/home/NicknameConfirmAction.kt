/*
 * Dialog action that never reads the nickname it receives: for a family profile it first logs a
 * screen event through AnalyticsManager, then in every case calls HomeFragment2.setExpandedState
 * with false.
 */
package app.home

import androidx.fragment.app.FragmentActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import app.analytics.ga.AnalyticsManager

internal class NicknameConfirmAction(private val activity: FragmentActivity, private val homeFragment: HomeFragment2) : AppDialog.DialogAction {

    override fun perform(nickname: String) {

        if (ProfileManagerFamily.isFamily()) {

            AnalyticsManager.init(activity).logScreenEvent(
                "SampleCarrier-{SEGMENT}-Familia",
                "{SEGMENT}-Nomear-Dependente",
                "{SEGMENT}-Fechar"
            )

        }

        HomeFragment2.setExpandedState(homeFragment, false)
    }
}
