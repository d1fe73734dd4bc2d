package foundation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.profile.dashboard.FamilyDependentsFragment
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.manageusagelimit.view.ui.activities.SynoRixLimitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.resources.colors.ViewIds as Rows

/**
 * A family master's data sharing (51997651111; the dependent Felipe has 10 GB and used 2.5): lowering Felipe's share
 * below what he used shows the warning, whose tap opens the tooltip that says so.
 */
@RunWith(RobolectricTestRunner::class)
class UsageLimitWarningTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    /** The row whose nickname is that one (the nickname's parent). */
    private fun rowOf(view: View, nickname: String): View? =
        if (view.id == Rows.tv_customer_nickname && (view as TextView).text == nickname) view.parent as View
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { rowOf((view as ViewGroup).getChildAt(it), nickname) }

    @Test
    fun aShareBelowWhatTheDependentUsedWarnsWithATooltip() {
        signedIn = SignedIn("51997651111", "4321")
        signedIn.main.bottomNavigationView.selectedItemId = R.id.nav_perfil
        SignedIn.settle()
        val family = signedIn.main.supportFragmentManager.fragments.filterIsInstance<FamilyDependentsFragment>().single()
        family.requireView().findViewById<View>(app.resources2.ViewIds.card_family_manager_btn).performClick()
        val limits = Robolectric.buildActivity(SynoRixLimitActivity::class.java, shadowOf(signedIn.main).nextStartedActivity).setup().get()
        SignedIn.settle()
        val felipe = rowOf(limits.window.decorView, "Felipe")!!
        repeat(8) { felipe.findViewById<View>(Rows.tv_minus).performClick() } // 10 GB -> 2 GB
        val warning = felipe.findViewById<View>(Rows.iv_customer_info_warning)
        assertEquals(View.VISIBLE, warning.visibility)

        warning.performClick()
        val tooltip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(limits.getString(R.string.dependent_consumption_minus),
            tooltip.contentView.findViewById<TextView>(app.resources3.ViewIds.tooltip_message_config_limit).text.toString())
    }
}
