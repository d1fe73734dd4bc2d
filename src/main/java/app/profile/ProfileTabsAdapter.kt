/*
 * Supplies the profile screen's pager with its page fragments and tab headers. The page list
 * depends on the master flag and the profile kind. setup builds that list once, and every index
 * lookup, title, count and wallet access afterwards searches it by fragment type. A tab's title
 * comes from which lookup its position matches, not from a fixed order. startWithAuthCode builds
 * an argument bundle from stored login data and passes it to the wallet page, if the list has one.
 */
package app.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.client.module.R
import app.ui.placeholder.WalletContainerFragment
import app.customer.account.data.CustomerAccountDataFragment
import app.profile.dashboard.FamilyDependentsFragment
import app.priveria.ui.PlanListFragment
import app.ui.helpers.CrashReporter
import br.com.m4u.fulldigital.wallet.log.LogHandler
import com.google.android.material.tabs.TabLayout
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.UIUtil
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * isMaster decides whether the first page is the wallet and whether a dependents page is added.
 */
class ProfileTabsAdapter(
    private val fragmentManager: FragmentManager,
    private val isMaster: Boolean
) : FragmentStatePagerAdapter(fragmentManager) {

    // ---------------------------------------
    // CONFIG INJETÁVEIS
    // ---------------------------------------

    lateinit var context: Context
    private lateinit var profileFragment: MyProfileFragment

    // ---------------------------------------
    // ESTADO
    // ---------------------------------------

    private var fragments: MutableList<Fragment> = mutableListOf()
    private var tabPosition = 0
    /**
     * Set to "YES" by startWithAuthCode. It starts empty.
     */
    private var authCodeStatus = String()

    // ---------------------------------------
    // API
    // ---------------------------------------

    fun setup(ctx: Context, profileFragment: MyProfileFragment) {
        // Call this before the pager asks for items. Until it runs, fragments is empty and
        // getCount returns 0.
        context = ctx
        this.profileFragment = profileFragment
        fragments = buildFragments(isMaster)
    }

    /**
     * Returns the wallet's position if there is one, otherwise 1. For example, a master
     * non-FamilyPos list [wallet, plan, dependents] gives 0. A FamilyPos master list [data, plan,
     * dependents] gives 1, the plan tab.
     */
    fun getDefaultIndex(): Int? =
        findPlaceholderIndex() ?: 1

    fun setTabPosition(position: Int) {
        tabPosition = position
    }

    fun getTabPosition(): Int = tabPosition

    /**
     * The status flag is set before the bundle is pushed. The push does nothing visible when no
     * wallet page exists.
     */
    fun startWithAuthCode(authCode: String) {
        authCodeStatus = "YES"
        pushAuthBundle(authCode)
    }

    /**
     * The view is inflated without a parent. The holder is stored in its tag, and the title uses
     * the same logic as getPageTitle.
     */
    fun createTabView(position: Int): View? {
        val root = LayoutInflater
            .from(context)
            .inflate(R.layout.custom_tab_text, null)

        val holder = TabViewHolder(root)
        root.tag = holder

        holder.titleView.text = getPageTitle(position)
        return root
    }

    fun updateTabBadge(tab: TabLayout.Tab?, count: Int) {
        tab?.let {
            // The non-null cast throws if the tab has no custom view. Tabs are expected to come
            // from createTabView.
            val customView = it.customView as View
            val badge = customView.findViewById<TextView>(R.id.badge_notification)
            UIUtil.enableBadge(badge, count)
        }
    }

    // ---------------------------------------
    // CARTEIRA
    // ---------------------------------------

    private fun pushAuthBundle(authCode: String?) {
        val args = Bundle().apply {
            // The phone number is stored as a Long and sent as its decimal string.
            putString("msisdn", SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN).toString())
            putString("doc_number", ProfileManagerFamily.getCpfCnpjOrZero())
            putString("auth_code", authCode)
            // devmode fica desligado neste build
            putBoolean("devmode", !"PRD".equals("PRD", ignoreCase = false))
        }

        val logTag = javaClass.simpleName
        // From this point on, LogHandler messages go to CrashReporter, tagged with this adapter's
        // class name.
        LogHandler.setListener { msg: String -> CrashReporter.logInfo(logTag, msg) }
        // If no wallet page exists, the bundle is dropped.
        getPlaceholderFragment()?.showWalletFragment(args)
    }

    // ---------------------------------------
    // FRAGMENT FACTORY
    // ---------------------------------------

    private fun buildFragments(master: Boolean): MutableList<Fragment> {
        // There are three outcomes. Master and not FamilyPos gives [wallet, plan, dependents].
        // FamilyPos gives [data, plan], plus dependents when master. Not master and not FamilyPos
        // gives only [plan].
        val list = mutableListOf<Fragment>()

        val isFamilyPos = ProfileManagerFamily.isFamilyPos()

        if (master && !isFamilyPos) {
            list.add(createMyProfileFragment())
        } else if (isFamilyPos) {
            list.add(CustomerAccountDataFragment())
        }

        list.add(PlanListFragment())

        if (master) {
            list.add(FamilyDependentsFragment())
        }

        return list
    }

    private fun createMyProfileFragment(): Fragment =
        WalletContainerFragment().also { it.setRetryListener(profileFragment) }

    // ---------------------------------------
    // W_2
    // ---------------------------------------

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * The count is whatever setup built: between 1 and 3 pages, or 0 before setup.
     */
    override fun getCount(): Int = fragments.size

    /**
     * Each branch value is a nullable index, so a page type that is absent can never equal a
     * position. The FamilyPos branch leaves out the wallet check because FamilyPos lists never
     * contain a wallet page.
     */
    override fun getPageTitle(position: Int): CharSequence {
        val isFamily = ProfileManagerFamily.isFamily()
        val isFamilyPos = ProfileManagerFamily.isFamilyPos()

        return when {
            // ----- ramo FamilyPos -----
            isFamilyPos -> when (position) {
                findDataIndex() -> "Dados"
                findPlanIndex() -> "Plano"
                findCompanyIndex() -> if (isFamily) "Família" else "Empresa"
                else -> ""
            }

            // ----- demais perfis -----
            else -> when (position) {
                findPlanIndex() -> "Plano"
                findCompanyIndex() -> if (isFamily) "Família" else "Empresa"
                // a aba da carteira aparece como "Pagamento"
                findPlaceholderIndex() -> "Pagamento"
                else -> ""
            }
        }
    }

    // ---------------------------------------
    // HELPERS
    // ---------------------------------------

    fun findPlaceholderIndex() =
        fragments.indexOfFirst { it is WalletContainerFragment }
            .takeIf { it != -1 }

    /**
     * Like the other finders, this returns the first matching position, or null instead of -1 when
     * there is no match.
     */
    fun findPlanIndex() =
        fragments.indexOfFirst { it is PlanListFragment }
            .takeIf { it != -1 }

    fun findCompanyIndex() =
        fragments.indexOfFirst { it is FamilyDependentsFragment }
            .takeIf { it != -1 }

    fun findDataIndex() =
        fragments.indexOfFirst { it is CustomerAccountDataFragment }
            .takeIf { it != -1 }

    /**
     * The cast matches the type test in findPlaceholderIndex, so it only runs on a
     * WalletContainerFragment.
     */
    fun getPlaceholderFragment(): WalletContainerFragment? =
        findPlaceholderIndex()?.let { fragments[it] as WalletContainerFragment }

    // ---------------------------------------
    // VIEW HOLDER
    // ---------------------------------------

    private class TabViewHolder(root: View) {
        /**
         * Both ids must exist in custom_tab_text, or the lookups give null for these non-null
         * properties.
         */
        val titleView: TextView = root.findViewById(R.id.tv_tab_text)
        val badgeView: TextView = root.findViewById(R.id.badge_notification)
    }
}
