/*
 * Builds the profile screen: a themed layout whose tab bar is tied to a view pager, with
 * ProfileTabsAdapter choosing the tabs by whether the user is the master. onViewCreated wires the
 * adapter, tab touch listeners, tab styling, any pending deeplink or "selectedTab" argument, and
 * then asks the presenter for a token. The presenter answers through showMessage or showError, and
 * tokenReady records that an answer has arrived. Tab touches go through onTabClicked, which shows
 * a dialog instead of leaving the data tab while its billing profile has unsaved changes.
 * showScreen maps route names to tab indexes and sends an analytics event for each call.
 */
package app.profile

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.R
import app.analytics.ga.AnalyticsManager
import app.deeplink.DeeplinkNavigator
import app.injection.Presenter
import app.injection.PresenterFragment
import app.theme.ThemeProvider
import app.ui.placeholder.LoadingErrorFragment
import app.analytics.family.requests.ProfileViewTracker
import app.analytics.family.requests.RequestsTracker
import app.profile.dashboard.FamilyDependentsFragment
import app.customer.account.data.CustomerAccountDataFragment
import app.priveria.ui.PlanListFragment
import app.ui.helpers.CrashReporter
import com.google.android.material.tabs.TabLayout
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.UIUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import com.accenture.meutim.uicomponent.CustomViewPager
import com.lanlevio.module.shared.util.uicomponent.SnackbarView

/**
 * Pantalla principal del módulo "Mi Perfil".
 *
 * Muestra un [TabLayout] enlazado a un [CustomViewPager] con las pestañas del perfil
 * (plan, datos, pago, familia) y permite navegar a cada una por nombre.
 */
class MyProfileFragment : PresenterFragment<Presenter>(), LoadingErrorFragment.RetryListener, FlutterRouteView {

    /**
     * Nothing in this class assigns it, so it must be set before setPresenter, the tab listener or
     * checkTokenAndRefresh read it; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var profilePresenter: ProfilePresenter
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: CustomViewPager
    private var toolbar: Toolbar? = null
    /**
     * Stays null until onViewCreated, so every null-safe adapter call made before that, such as
     * from showScreen, does nothing.
     */
    var adapter: ProfileTabsAdapter? = null
        private set
    /**
     * Set to true by the first presenter answer, whether success or error, and never reset here;
     * checkTokenAndRefresh reads it to put the placeholder back into its loading state on later
     * attempts.
     */
    private var tokenReady: Boolean = false
    private var snackbarView: SnackbarView? = null
    /**
     * Read once in onViewCreated from the host activity; for a non-master user it decides whether
     * the data tab opens at once.
     */
    private var openDataOnStart: Boolean = false

    // Helpers de analytics con inicialización lazy; null si aún no hay contexto
    private val primaryHelperLazy by lazy { context?.let { ProfileViewTracker(it) } }
    /**
     * Like the line above, the lazy block runs only once: if the first read happens while the
     * fragment has no context, null is cached and that tracker stays off for this fragment
     * instance.
     */
    private val secondaryHelperLazy by lazy { context?.let { RequestsTracker(it) } }

    // ─────────────────────────────────────────────────────────────────────────
    // View creation
    // ─────────────────────────────────────────────────────────────────────────

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wraps the inflater's context in the theme from ThemeProvider, so the layout's attributes
        // resolve against that theme rather than the activity's.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(context, ThemeProvider.getThemeId()))
        val view = themedInflater.inflate(R.layout.frag_my_profile, container, false)

        setupHeader(view)
        // Assigns the lateinit tabLayout and viewPager; onViewCreated relies on this having run
        // first.
        bindViews(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host is not MainActivity; the value is
        // captured here only, not re-read later.
        openDataOnStart = (activity as MainActivity).isTabSwitchAllowedNow()

        val fm: FragmentManager = requireActivity().supportFragmentManager
        val isMaster: Boolean = ProfileManagerFamily.isMaster()

        // The master flag decides which tabs the adapter builds, so every index lookup below
        // depends on it.
        adapter = ProfileTabsAdapter(fm, isMaster)
        adapter!!.setup(view.context, this)

        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        // Touch listeners are attached only when a data tab exists. The strip is the tab bar's
        // first child, with one view per tab in tab order, and any null index is skipped by
        // attachTouchListener.
        val dataIdx: Int? = adapter!!.findDataIndex()
        if (dataIdx != null) {
            val idx: Int = dataIdx
            val tabStrip: LinearLayout = tabLayout.getChildAt(0) as LinearLayout
            attachTouchListener(tabStrip, adapter!!.findDataIndex())
            attachTouchListener(tabStrip, adapter!!.findPlanIndex())
            attachTouchListener(tabStrip, adapter!!.findPlaceholderIndex())
            attachTouchListener(tabStrip, adapter!!.getDefaultIndex())
            attachTouchListener(tabStrip, adapter!!.findCompanyIndex())
        }

        UIUtil.setTextViewsCapsOff(tabLayout)
        // Must run after setupWithViewPager, because tabs only exist once the pager is linked and
        // styleAllTabs loops over tabCount.
        setupTabs(view.context)

        // Procesa un deeplink pendiente
        if (DeeplinkNavigator.isDeeplinkPending()) {
            // A pending deeplink is resolved against this fragment now that the pager and tabs are
            // ready.
            DeeplinkNavigator.handleFragmentResume(this)
        }
        // Opened outside the profile tab (DeepLinkHandler, offline): the tab the link asks for.
        arguments?.getInt("selectedTab", -1)?.takeIf { it >= 0 }?.let { setDeepLinkTab(it) }

        // Oculta las tabs para dependientes cuando solo hay una pestaña
        if (viewPager.adapter?.count == 1 && ProfileManagerFamily.isDependent) {
            // Dependents with only one tab get no tab bar at all, since there is nothing to switch
            // to.
            tabLayout.visibility = View.GONE
        }

        // Requests the token whenever the adapter has a placeholder tab; the answer comes back
        // through showMessage or showError.
        checkTokenAndRefresh()

        // Usuario no titular: mostrar la pestaña de Datos directamente
        val isDependentUser: Boolean = !ProfileManagerFamily.isMaster()
        // For a non-master user when the activity allowed a tab switch, this jumps to the data tab
        // and clears the activity's progress state.
        if (isDependentUser && openDataOnStart) {
            showDataScreen()
            (activity as MainActivity).setInProgress(false)
        }
    }

    // LoadingErrorFragment.RetryListener
    override fun onRetry() {
        checkTokenAndRefresh()
    }

    // FlutterRouteView
    override fun showMessage(token: String) {
        // Marks that an answer arrived and hands the token to the adapter, which starts its
        // content with it.
        tokenReady = true
        adapter?.startWithAuthCode(token)
    }

    override fun showError(err: Throwable) {
        // On failure the placeholder is put into its error state and given this fragment as retry
        // listener, so a retry runs onRetry and then checkTokenAndRefresh again.
        tokenReady = true
        adapter?.getPlaceholderFragment()?.updateState(false, true)
        adapter?.getPlaceholderFragment()?.setRetryListener(this)
        CrashReporter.recordException(err)
    }

    override fun setPresenter() {
        // Gives the presenter this fragment as its view together with the host activity, so
        // answers reach showMessage and showError.
        profilePresenter.attachView(this, requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // View setup
    // ─────────────────────────────────────────────────────────────────────────

    private fun bindViews(view: View) {
        tabLayout = view.findViewById(R.id.tl_my_profile_holder)
        viewPager = view.findViewById(R.id.vp_profile_pager)
        // Keeps up to three pages on each side of the current one alive, so tab fragments keep
        // their state while the user switches tabs.
        viewPager.offscreenPageLimit = 3
    }

    private fun setupHeader(view: View) {
        toolbar = view.findViewById(R.id.tb_header)
        val titleView: TextView? = toolbar?.findViewById(R.id.tv_header_title)

        // The company title appears only when the user is both SMB and master; in every other case
        // the regular profile title is used.
        val isFamilySmb: Boolean = ProfileManagerFamily.isSMB() && ProfileManagerFamily.isMaster()
        titleView?.setText(if (isFamilySmb) R.string.company_title else R.string.my_profile_title)
    }

    private fun setupTabs(context: Context) {
        // The superclass call moves the pager to the tab; the override adds text styling, the
        // index-2 tracking and the presenter's tab tracking.
        tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                styleTabText(tab)
                val position: Int = tab.position
                onSecondTabSelected(position)
                profilePresenter.trackTabSelected(position, adapter)
            }

            // Does not call the superclass, so it changes no pager state; it only recolors the
            // leaving tab's text by its isSelected flag and sets the bold font.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView: View? = tab?.getCustomView()
                val ctx = context
                if (customView != null) {
                    val textView: TextView = customView.findViewById(R.id.tv_tab_text)
                    val colorRes: Int = if (tab == null || !tab.isSelected) R.color.colorWhite else R.color.colorGreyMedium
                    val color: Int = ctx.resources.getColor(colorRes)
                    textView.setTextColor(color)
                    textView.typeface = Typeface.createFromAsset(ctx.assets, "fonts/OpenSans-Bold.ttf")
                }
            }
        })

        styleAllTabs()

        // Falls back to index 1 when the adapter has no plan tab, then scrolls the pager there
        // with animation.
        val startPosition: Int = adapter?.findPlanIndex() ?: 1
        viewPager.setCurrentItem(startPosition, true)
    }

    /** Aplica color y tipografía Bold al texto de un tab */
    private fun styleTabText(tab: TabLayout.Tab?) {
        // Selected tabs get white text and others medium grey; the font is loaded from assets
        // again on each call.
        val customView: View? = tab?.getCustomView()
        if (customView != null) {
            val textView: TextView = customView.findViewById(R.id.tv_tab_text)
            val ctx: Context = textView.getContext()
            val colorRes: Int = if (tab == null || !tab.isSelected) R.color.colorGreyMedium else R.color.colorWhite
            val color: Int = ctx.resources.getColor(colorRes)
            textView.setTextColor(color)
            textView.typeface = Typeface.createFromAsset(ctx.assets, "fonts/OpenSans-Bold.ttf")
        }
    }

    /** Crea el custom view y estilo inicial para cada tab */
    private fun styleAllTabs() {
        for (i in 0 until tabLayout.tabCount) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            if (tab != null) {
                // The custom view has to be set before styleTabText, which looks up tv_tab_text
                // inside it and does nothing when it is missing.
                tab.customView = adapter?.createTabView(tab.position)
                styleTabText(tab)
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Navigation
    // ─────────────────────────────────────────────────────────────────────────

    private fun checkTokenAndRefresh() {
        // Does nothing when there is no placeholder tab. Otherwise it reloads the token and, if an
        // earlier answer already came, sets the placeholder back to loading; any throwable is
        // reported rather than thrown.
        val placeholderIdx: Int? = adapter?.findPlaceholderIndex()
        if (placeholderIdx != null) {
            profilePresenter.loadToken()

            try {
                if (tokenReady) {
                    val fragment = adapter?.getPlaceholderFragment()
                    fragment?.updateState(true, false)
                }
            } catch (throwable: Throwable) {
                CrashReporter.recordException(throwable)
            }
        }
    }

    /**
     * Navega a la pestaña correspondiente y registra el evento de analytics:
     * @param route "family"  → Familia
     *              "payment" → Pago
     *              "data"    → Datos
     *              "plan"    → Plan (por defecto)
     */
    fun showScreen(route: String) {
        // Unknown routes fall back to the plan tab. For example, "payment" selects
        // getDefaultIndex(); if the lookup gives null the pager stays put, but trackScreen still
        // sends the event.
        var selectedIndex: Int? = null

        when (route) {
            "family" -> {
                selectedIndex = adapter?.findCompanyIndex()
            }
            "payment" -> {
                selectedIndex = adapter?.getDefaultIndex()
            }
            "data" -> {
                selectedIndex = adapter?.findDataIndex()
            }
            "plan" -> {
                selectedIndex = adapter?.findPlanIndex()
            }
            else -> {
                selectedIndex = adapter?.findPlanIndex()
            }
        }

        if (selectedIndex != null) {
            viewPager.setCurrentItem(selectedIndex, true)
        }

        trackScreen(route)
    }

    fun showPlanScreen() = showScreen("plan")

    /** Selects the profile's tab at index (deep links, the greeting card). */
    fun setDeepLinkTab(index: Int) {
        // Before bindViews has run the call is ignored, and an index outside the tabs gives a null
        // tab, so nothing is selected.
        if (::tabLayout.isInitialized) tabLayout.getTabAt(index)?.select()
    }

    private fun showDataScreen() = showScreen("data")

    private fun attachTouchListener(tabStrip: LinearLayout?, tabIndex: Int?) {
        if (tabIndex != null) {
            val idx: Int = tabIndex
            if (tabStrip != null) {
                val child: View = tabStrip.getChildAt(idx)
                // Setting the listener replaces any earlier one on that view, so an index passed
                // twice still ends up with one listener.
                child.setOnTouchListener { v, event ->
                    // La lambda recibe (View, MotionEvent) justo como exige OnTouchListener
                    onTabTouched(idx, v, event)
                }
            }
        }
    }

    /**
     * Acts only on ACTION_DOWN. Returning true for every event consumes the touch, so the tab's
     * own click handling never sees it and selection happens only through onTabClicked.
     */
    private fun onTabTouched(position: Int, view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            onTabClicked(position, tabLayout.selectedTabPosition)
        }

        return true
    }

    /**
     * Records the touched position in the adapter first. Example: if the data tab is 1 and the
     * user is on 1 with a changed billing profile, touching 2 opens the dialog and selection waits
     * for its answer.
     */
    private fun onTabClicked(position: Int, prevPosition: Int) {
        adapter?.setTabPosition(position)

        val dataTabIndex: Int? = adapter?.findDataIndex()
        if (dataTabIndex != null) {
            val idx: Int = dataTabIndex
            val fragment: Fragment? = adapter?.getItem(idx)

            // The hard cast throws ClassCastException if the pager item at the data index is not a
            // CustomerAccountDataFragment.
            val customerFragment = fragment as CustomerAccountDataFragment
            val hasPending: Boolean = (prevPosition == idx) && customerFragment.isBillingProfileChanged()
            if (hasPending) {
                showUnsavedChangesDialog(position)
                return
            }

            val targetTab = tabLayout.getTabAt(position)
            // Selection only happens on this path, so without a data tab a touch just updates the
            // adapter's stored position.
            targetTab!!.select()
            onFirstTabSelected(position)
        }
    }

    private fun onFirstTabSelected(position: Int?) {
        val pos: Int? = position
        if (pos != null) {
            val idx: Int = pos
            // Uses the literal position 1, not an adapter lookup, to decide when the profile view
            // is tracked.
            if (idx == 1) {
                primaryHelper?.trackProfileView()
            }
        }
    }

    private fun onSecondTabSelected(position: Int?) {
        val pos: Int? = position
        if (pos != null) {
            val idx: Int = pos
            // Uses the literal position 2, not an adapter lookup, to decide when the request
            // screen view is tracked.
            if (idx == 2) {
                secondaryHelper?.trackScreenView()
            }
        }
    }


    private fun showUnsavedChangesDialog(position: Int) {
        val ctx: Context? = activity
        // With no attached activity, no dialog is shown and the touched tab is simply not
        // selected.
        if (ctx != null) {
            val dialogBuilder = AppDialog.Builder(
                R.string.exit_title,
                R.string.exit_when_change_account_data
            )

            // Confirm runs ConfirmLeaveAction for the touched position; cancel only dismisses,
            // leaving the current tab selected.
            dialogBuilder
                .setContext(ctx)
                .setIcon(R.drawable.icn_feedback_alert)
                .confirmButtonLabel(R.string.yes_button)
                .setConfirmAction(ConfirmLeaveAction(position))
                .cancelButtonLabel(R.string.cancel_button)
                .setCancelAction(CancelLeaveAction(dialogBuilder))
                .build()
                .show()
        }
    }

    fun refreshFamilyFragment() {
        val familyIndex: Int? = adapter?.findCompanyIndex()
        if (familyIndex != null) {
            // The cast throws if the pager item at the company index is not a
            // FamilyDependentsFragment.
            val fragment: Fragment? = adapter?.getItem(familyIndex)
            (fragment as FamilyDependentsFragment).reloadFamilyData()
        }
    }

    fun refreshPlanFragment() {
        val planIndex: Int? = adapter?.findPlanIndex()
        if (planIndex != null) {
            val fragment: Fragment? = adapter?.getItem(planIndex)
            val planFragment = fragment as PlanListFragment
            // initView runs only once the plan fragment has its view model factory; before that,
            // the call does nothing.
            if (planFragment.hasViewModelFactory()) {
                planFragment.initView()
            }
        }
    }

    fun updateFamilyTab(count: Int, lockTabs: Boolean) {
        if (count > 0) {
            val activity: FragmentActivity = requireActivity()
            if (!SharedPreferencesManager.getBoolean(activity, SharedPreferencesEnum.SCROLLED_TO_FAMILY)) {
                // El valor se lee pero no se usa
                val openedOnData: Boolean = openDataOnStart
            }
        }

        // The badge and any locking are applied only while the adapter's stored tab position
        // differs from the plan index.
        if (adapter?.getTabPosition() != adapter?.findPlanIndex()) {
            val familyIndex: Int? = adapter?.findCompanyIndex()
            if (familyIndex != null) {
                adapter?.updateTabBadge(tabLayout.getTabAt(familyIndex), count)
                // With lockTabs, the plan and family tab views are made non-clickable, and then
                // the pager moves to the family tab.
                if (lockTabs) {
                    setTabsClickable(lockTabs)
                    showScreen("family")
                }
            }
        }
    }

    private fun updateFamilyClickable(tabStrip: LinearLayout, isDisabled: Boolean) {
        val fragmentTabIndex: Int? = adapter?.findCompanyIndex()
        if (fragmentTabIndex != null) {
            val idx: Int = fragmentTabIndex
            // The flag is inverted: isDisabled true makes the tab view non-clickable.
            tabStrip.getChildAt(idx).setClickable(!isDisabled)
        }
    }

    private fun updatePlanClickable(tabStrip: LinearLayout, isDisabled: Boolean) {
        val planTabIndex: Int? = adapter?.findPlanIndex()
        if (planTabIndex != null) {
            val idx: Int = planTabIndex
            tabStrip.getChildAt(idx).setClickable(!isDisabled)
        }
    }

    private fun setTabsClickable(isDisabled: Boolean) {
        // TabLayout extends HorizontalScrollView, so this cast holds; its first child is the strip
        // holding the tab views.
        val horizontalView = tabLayout as HorizontalScrollView
        val scrollContent: LinearLayout = horizontalView.getChildAt(0) as LinearLayout

        updatePlanClickable(scrollContent, isDisabled)
        updateFamilyClickable(scrollContent, isDisabled)
    }

    fun getSnackbarView(): SnackbarView {
        // The container is looked up on every call, but the snackbar is created and added only
        // once and then reused.
        val container: ConstraintLayout = requireActivity().findViewById(R.id.profile_container)
        if (snackbarView == null) {
            snackbarView = SnackbarView(activity)
            container.addView(snackbarView)
        }
        return snackbarView as SnackbarView
    }

    private val primaryHelper: ProfileViewTracker?
        get() = primaryHelperLazy

    private val secondaryHelper: RequestsTracker?
        get() {
            return secondaryHelperLazy
        }

    /**
     * The same index that showScreen("payment") selects.
     */
    val paymentPosition: Int?
        get() {
            return adapter?.getDefaultIndex()
        }

    private fun trackScreen(screenName: String) {
        // Routes without a label still send the event, with an empty label.
        val screenLabel = when (screenName) {
            "plan" -> "Plano"
            "data" -> "Dados"
            "family" -> "Familia"
            "payment" -> "Pagamento"
            else -> ""
        }
        val analyticsContext: Context? = getContext()
        // The event is sent only while the fragment has a context.
        if (analyticsContext != null) {
            AnalyticsManager.getInstance(analyticsContext).sendLabeledEvent("AppValroBex-{SEGMENT}-meu-perfil", "{SEGMENT}-Menu-Superior", screenLabel)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Inner classes
    // ─────────────────────────────────────────────────────────────────────────

    private inner class ConfirmLeaveAction(private val position: Int) : AppDialog.DialogAction {
        /**
         * Example: with the data tab at 1, confirming a move to 2 restores the billing profile,
         * which drops the edits, and selects 2; confirming a move to 1 only selects 1.
         */
        override fun perform(nickname: String) {
            var restoreChanges = false

            val currentTab: Int? = adapter?.findDataIndex()
            if (currentTab != null) {
                restoreChanges = position == currentTab
            }

            if (!restoreChanges) {
                val tabIndex: Int? = adapter?.findDataIndex()
                if (tabIndex != null) {
                    val idx: Int = tabIndex
                    val fragment: Fragment? = adapter?.getItem(idx)
                    if (fragment is CustomerAccountDataFragment) {
                        fragment.restoreBillingProfile()
                    }
                }
            }

            tabLayout.getTabAt(position)!!.select()
        }
    }

    private class CancelLeaveAction(private val dialogBuilder: AppDialog.Builder) : AppDialog.DialogAction {
        override fun perform(nickname: String) {
            // Only closes the dialog; no tab change and no restore happen.
            dialogBuilder.dismiss()
        }
    }
}
