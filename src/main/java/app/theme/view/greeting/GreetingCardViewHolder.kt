/*
 * Fills the greeting card from a ThemeColorProvider presenter: a greeting with the first name, the
 * plan or line name, the formatted phone, the header and divider colors, and taps that open the
 * profile tab. bind runs bindPresenter before the steps that read presenter. Each tap switches
 * MainActivity's bottom navigation to the profile item and picks a deep-link tab.
 */
package app.theme.view.greeting

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.api.ThemeColorProvider
import app.theme.viewmodel.ThemeViewModel
import app.ui.base3.BaseViewHolder
import app.ui.base3.PresenterProvider
import app.resources.ViewIds
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.core.manager.ProfileManager
import timber.log.Timber

class GreetingCardViewHolder(itemView: View) : BaseViewHolder<ThemeColorProvider>(itemView), PresenterProvider<ThemeColorProvider> {

    /**
     * Each holder builds its own ThemeViewModel from the item view's context.
     */
    override fun createPresenter(): ThemeColorProvider = ThemeViewModel(itemView.context)

    private val contextLazy: Context by lazy { itemView.context }

    /**
     * Assumes the item view's context is MainActivity; otherwise the cast throws and the error is
     * only logged, so the tap has no effect. This opens tab 0, and openMyDataSecondTab opens tab
     * 1.
     */
    fun openMyDataFirstTab() {
        try {
            val mainActivity = itemView.context as MainActivity
            mainActivity.bottomNavigationView.setSelectedItemId(R.id.nav_perfil)
            mainActivity.profileTabFragment?.setDeepLinkTab(0)
        } catch (e: Exception) {
            Timber.tag("ERRO: ").e(e)
        }
    }

    fun openMyDataSecondTab() {
        try {
            val mainActivity = itemView.context as MainActivity
            mainActivity.bottomNavigationView.setSelectedItemId(R.id.nav_perfil)
            mainActivity.profileTabFragment?.setDeepLinkTab(1)
        } catch (e: Exception) {
            Timber.tag("ERRO: ").e(e)
        }
    }

    fun bind() {
        bindPresenter()
        bindGreeting()
        bindColors()
        bindClickListeners()
    }

    private fun bindGreeting() {
        itemView.findViewById<TextView>(ViewIds.tv_greeting_msg).text =
            contextLazy.getString(R.string.greeting_home_card, presenter.firstName)
        itemView.findViewById<TextView>(ViewIds.tv_greeting_plan_name).text = resolvePlanName()
        itemView.findViewById<TextView>(ViewIds.tv_gsm_header_profile).text = presenter.formattedPhone
    }

    /**
     * An activated profile shows the service name; any other profile shows the display name.
     */
    fun resolvePlanName() =
        if (ProfileManager.isProfileActivated()) presenter.planName else presenter.lineName

    /**
     * The greeting opens the first profile tab; the plan name and the arrow open the second.
     */
    private fun bindClickListeners() {
        itemView.findViewById<TextView>(ViewIds.tv_greeting_msg)
            .setOnClickListener { openMyDataFirstTab() }

        itemView.findViewById<TextView>(ViewIds.tv_greeting_plan_name)
            .setOnClickListener { openMyDataSecondTab() }

        itemView.findViewById<ImageView>(ViewIds.iv_greeting_arrow)
            .setOnClickListener { openMyDataSecondTab() }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, so theme
     * values must be color strings in a form it accepts.
     */
    private fun bindColors() {
        itemView.findViewById<ConstraintLayout>(ViewIds.ll_container_greetings_card)
            .setBackgroundColor(Color.parseColor(presenter.headerColor))
        itemView.findViewById<View>(ViewIds.divider_profile_view_holder)
            .setBackgroundColor(Color.parseColor(presenter.dividerColor))
    }
}
