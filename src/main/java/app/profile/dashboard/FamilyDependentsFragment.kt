/*
 * Lists a group's approved and pending members and runs the reject, nickname and result dialogs
 * for them, acting as the view that CustomerGroupPresenter calls back into. onCreateView binds
 * every view, reads whether the profile is a family, sets the labels and asks the presenter for
 * the plan and the members. The presenter answers through the show and hide callbacks, which
 * switch the list, loading, error and empty layouts and fill the two adapters. Dialog buttons call
 * back into the presenter, whose result callbacks open further dialogs that reload the data when
 * closed. The callbacks share familyMode, the plan's allowed count and the pending and removed
 * member lists that onItemClick uses.
 */
package app.profile.dashboard

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.customer.group.presenter.FamilyGroupView
import app.analytics.AnalyticsTracker
import app.analytics.family.ClientActivationTracker
import app.analytics.family.FamilyTracker
import app.analytics.family.requests.RequestsTracker
import app.analytics.ga.AnalyticsManager
import app.config.ConfigManager
import app.customer.group.presenter.CustomerGroupPresenter
import app.family.approved.DependentApprovedAdapter
import app.family.pending.PendingDependentViewHolder
import app.family.pending.PendingDependentsAdapter
import app.glassbox.report.ErrorReporter
import app.injection.Presenter
import app.injection.PresenterFragment
import app.profile.nodependent.NoDependentAdapter
import app.profile.nodependent.NoDependentMessage
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.ui.helpers.CrashReporter
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.manageusagelimit.view.ui.activities.SynoRixLimitActivity
import com.lanlevio.module.data.model.customer.CustomerChangedProtocol
import com.lanlevio.module.data.model.customer.CustomerGroupMember
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.memberdetail.MemberDetailActivity
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import java.util.Locale
import javax.inject.Inject

/**
 * Shows a family's approved and pending dependents, or a business account's users when familyMode
 * is false, and drives the accept, reject and nickname dialogs for them. The presenter calls back
 * through the FamilyGroupView methods below.
 */
class FamilyDependentsFragment : PresenterFragment<Presenter>(), FamilyGroupView,
    BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Injected before use. setPresenter attaches this fragment to it as its view, and every data
     * request in the fragment goes through it.
     */
    @Inject
    lateinit var familyPresenter: CustomerGroupPresenter

    /**
     * Injected tracker passed to notifier, so notifier must not be read before injection has run.
     */
    @Inject
    lateinit var dashboardManager: AnalyticsTracker

    /**
     * Built on first use from the injected dashboardManager. It receives the accept and refuse
     * failure and success reports from the dialog callbacks.
     */
    private val notifier: ClientActivationTracker by lazy {
        ClientActivationTracker(
            dashboardManager
        )
    }
    /**
     * Lazily created with requireContext(), so its first use must happen while the fragment is
     * attached, or requireContext() throws.
     */
    private val stateHelper: FamilyTracker by lazy {
        FamilyTracker(requireContext())
    }

    /**
     * Same attachment rule as stateHelper. Every tracking helper below calls both of them with the
     * same value.
     */
    private val tracker: RequestsTracker by lazy {
        RequestsTracker(
            requireContext()
        )
    }

    /**
     * Set only inside showRejectDialog. showMessage and showEmptyState dismiss it, so they need a
     * reject dialog to have been built first, or reading this lateinit throws.
     */
    lateinit var rejectDependentDialog: AppDialog
    lateinit var dependentApprovedLoadingLayout: ConstraintLayout
    lateinit var dependentTotalTextView: TextView
    lateinit var dependentApprovedErrorLayout: RelativeLayout
    /**
     * Nullable, unlike the other views, so every access below uses a safe call and does nothing
     * while it is null.
     */
    private var dependentPendingRecyclerView: RecyclerView? = null
    lateinit var dependentPendingLoadingLayout: ConstraintLayout
    lateinit var dependentPendingErrorLayout: RelativeLayout
    lateinit var dependentMessageNoApproved: RelativeLayout
    lateinit var familyManagerBtn: Button
    lateinit var familyDependentesEmpty: LinearLayout

    lateinit var dependentMessageTotal: TextView

    lateinit var dependentApprovedRecyclerView: RecyclerView

    /**
     * Replaced by a new adapter on each showMembers call. It stays null until the first call, and
     * resetScrollPreference and showRetryError then skip their work.
     */
    private var pendingAdapter: PendingDependentsAdapter? = null

    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    lateinit var includeCardDependentPending: LinearLayout

    lateinit var includeCardDependentApproved: LinearLayout

    lateinit var tvMessageFullDependentTextView: TextView

    /**
     * Set by showSelectedPlan and reset to null on swipe refresh.
     */
    private var offset: Int? = null

    @JvmField
    var pendingMembers: List<CustomerGroupMember>? = null

    /**
     * Members last given to showGroupMembers. A tapped member whose id is in this list gets the
     * "removedCustomer" flag.
     */
    @JvmField
    var removedMembers: List<CustomerGroupMember>? = null

    private var totalApprovedCount: Int? = null
    /**
     * Defaults to true until onCreateView reads ProfileManagerFamily. When false, the dialogs and
     * labels switch to the business-user texts.
     */
    private var familyMode = true
    /**
     * Plan limit from showPlanTotal. While it is null, hideProgress leaves the total text
     * unchanged. Swipe refresh clears it.
     */
    private var allowedMembersCount: Int? = null
    lateinit var noDependentApprovedAdapter: NoDependentAdapter
    /**
     * Created with the fragment rather than with the view, so it keeps its list across view
     * recreation. It is the adapter that onItemClick reads.
     */
    private val approvedAdapter = DependentApprovedAdapter()
    lateinit var messageNoApproved: TextView
    lateinit var showSMBPendingDependentLabel: TextView
    lateinit var showSMBDependentLabel: TextView

    /**
     * Runs after onCreateView, so the lateinit views used by setupClickListeners are already bound
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()

        noDependentApprovedAdapter = NoDependentAdapter()
        // The no-dependent message list lives in the inflated layout. requireView() returns the
        // view created by onCreateView.
        val messagesRv: RecyclerView = requireView().findViewById(ViewIds.card_message_no_dependent_approved_message_rv_messages)
        messagesRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        messagesRv.adapter = noDependentApprovedAdapter
    }

    override fun setPresenter() {
        familyPresenter.attach(this, requireContext())
    }

    /**
     * The listener is set before the first fetch, so a row that appears from the response already
     * sends its clicks to onItemClick.
     */
    private fun initAdapter() {
        approvedAdapter.listener = this
        reloadFamilyData()
    }

    /**
     * Fills every lateinit view field from the inflated layout. It must run before any other
     * method here touches those fields.
     */
    private fun programaticProfileDependentsStates(out: View) {
        swipeRefreshLayout = out.findViewById(ViewIds.sr_layout_family)
        includeCardDependentPending = out.findViewById(ViewIds.include_card_dependent_pending)
        includeCardDependentApproved = out.findViewById(ViewIds.include_card_dependent_approved)
        familyDependentesEmpty = out.findViewById(ViewIds.card_message_no_dependent_approved_message_layout)
        dependentApprovedRecyclerView = out.findViewById(ViewIds.rv_dependents_approved)
        dependentApprovedLoadingLayout = out.findViewById(ViewIds.include_dependent_approved_loading_layout)
        dependentTotalTextView = out.findViewById(ViewIds.tv_dependent_total)
        dependentApprovedErrorLayout = out.findViewById(ViewIds.include_dependent_approved_error_layout)
        dependentPendingRecyclerView = out.findViewById(ViewIds.rv_dependents_pending)
        dependentPendingLoadingLayout = out.findViewById(ViewIds.include_dependent_pending_loading_layout)
        dependentPendingErrorLayout = out.findViewById(ViewIds.include_dependent_pending_error_layout)
        dependentMessageNoApproved = out.findViewById(ViewIds.include_dependent_message_no_approved)
        familyDependentesEmpty = out.findViewById(ViewIds.card_message_no_dependent_approved_message_layout)
        familyManagerBtn = out.findViewById(ViewIds.card_family_manager_btn)
        messageNoApproved = out.findViewById(ViewIds.cardMessageNoApproved)
        showSMBPendingDependentLabel = out.findViewById(ViewIds.tv_dependents_pending_title)
        showSMBDependentLabel = out.findViewById(ViewIds.tv_dependents_title)
        tvMessageFullDependentTextView = out.findViewById(ViewIds.tvMessageFullDependent)
        dependentMessageTotal = out.findViewById(ViewIds.dependent_message_total)
    }

    private fun setupClickListeners() {
        // Tapping the approved-list error layout fetches both the plan and the dependents again,
        // while the pending error layout fetches only the plan.
        dependentApprovedErrorLayout.setOnClickListener { v: View? -> onReloadClick() }
        dependentPendingErrorLayout.setOnClickListener { v: View? -> onPendingRetryRequest() }
        familyManagerBtn.setOnClickListener { v: View? -> openSynoRixLimit() }
    }

    private fun onPendingRetryRequest() {
        familyPresenter.fetchPlan()
    }

    private fun openSynoRixLimit() {
        val intent = Intent(getContext(), SynoRixLimitActivity::class.java)
        // Request code 1 has no branch of its own in onActivityResult. Its result triggers a
        // reload only when it carries a true "hasChanged" extra.
        startActivityForResult(intent, 1)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Steps run in order: bind views, read the family flag, attach the refresh listener, set
        // labels, then start loading. updateUserTypeLabels depends on familyMode, and initAdapter
        // triggers presenter callbacks that use the bound views.
        val inflateView = layoutInflater.inflate(LayoutRes.frag_family, viewGroup, false)
        programaticProfileDependentsStates(inflateView)
        familyMode = ProfileManagerFamily.isFamily()
        // Refresh asks for new data, hides the spinner at once instead of waiting for the reply,
        // and clears the cached counts. hideProgress then does nothing until showPlanTotal
        // supplies a new limit.
        swipeRefreshLayout.setOnRefreshListener {
            reloadFamilyData()
            swipeRefreshLayout.isRefreshing = false
            totalApprovedCount = null
            allowedMembersCount = null
            offset = null
        }
        updateUserTypeLabels()
        initAdapter()
        return inflateView
    }

    /**
     * Builds a new pending adapter each time, with this fragment as its listener. isValid picks
     * which of the two messages shows: true shows the full-dependents text and hides the total
     * message, and false does the reverse.
     */
    override fun showMembers(
        dependentsPending: List<CustomerGroupMember>,
        showButtons: Boolean,
        isValid: Boolean
    ) {
        pendingAdapter = PendingDependentsAdapter(
            requireContext(),
            this,
            dependentsPending,
            showButtons
        )
        // Animator, layout manager and nested scrolling are set again on every call, along with
        // the new adapter.
        dependentPendingRecyclerView?.itemAnimator = DefaultItemAnimator()
        dependentPendingRecyclerView?.layoutManager = LinearLayoutManager(context)
        dependentPendingRecyclerView?.isNestedScrollingEnabled = false
        dependentPendingRecyclerView?.adapter = pendingAdapter
        tvMessageFullDependentTextView.visibility = if(isValid) View.VISIBLE else View.GONE
        dependentMessageTotal.setVisibility(if (isValid) View.GONE else View.VISIBLE)
        familyDependentesEmpty.visibility = View.GONE
    }

    /**
     * Both the family and the business texts are built with the member id run through the phone
     * mask, but only the one chosen by familyMode goes into the dialog.
     */
    override fun showRejectDialog(customerGroupMember: CustomerGroupMember) {
        val title = getString(StringResourceIds.dependent_reject_message,
            StringUtil.addInternationalPhoneMask(customerGroupMember.id))
        val string: Spanned = Html.fromHtml(title)
        val message = getString(StringResourceIds.reject_user_message_smb,
            StringUtil.addInternationalPhoneMask(customerGroupMember.id))
        val message2: Spanned = Html.fromHtml(message)

        val activity = getActivity()

        if (activity != null) {
            // Family accounts get the reject-dependent title and text. Business accounts get the
            // reject-user ones.
            val builder = if (familyMode) AppDialog.Builder(StringResourceIds.reject_dependent_title, string) else AppDialog.Builder(StringResourceIds.reject_user_title_smb, message2)
            builder
                    .setContext(activity)
                    .setIcon(DrawableIds.icn_feedback_alert).notDismissable()
                    .confirmButtonLabel(this.getString(StringResourceIds.action_refuse).uppercase(Locale.getDefault()))
                    .setConfirmAction(object :  AppDialog.DialogAction {
                        // Confirm tracks the label, then either rejects the dependent or deletes
                        // the customer with the flag true. It puts the dialog into its loading
                        // state, which stays until showMessage or showEmptyState dismisses it.
                        override fun perform(value: String) {
                            setSelectedButtonText(this@FamilyDependentsFragment.getString(StringResourceIds.action_refuse))
                            if (familyMode) {
                                familyPresenter.rejectDependent(customerGroupMember)
                            } else {
                                familyPresenter.deleteCustomer(customerGroupMember.id, true)
                            }
                            builder.setLoadingStatus(true)
                            trackRefuseEvent(true)
                        }

                    })
                    .setAlertButton().cancelButtonLabel(StringResourceIds.close_button)
                    .setCancelAction(object : AppDialog.DialogAction{
                        // Close only tracks the choice and dismisses the dialog. Nothing is sent
                        // to the presenter.
                        override fun perform(value: String) {
                            setSelectedButtonText(this@FamilyDependentsFragment.getString(StringResourceIds.close_button))
                            trackRefuseEvent(false)
                            builder.dismiss()
                        }
                    })
            rejectDependentDialog = builder.build()

            rejectDependentDialog.show()
        }
    }

    /**
     * Sends the pressed button's text to both trackers.
     */
    private fun setSelectedButtonText(selectedButton: String) {
        stateHelper.trackRefuseDependent(selectedButton)
        tracker.trackRefuseButton(selectedButton)
    }

    /**
     * Checks ProfileManagerFamily again at call time instead of using the cached familyMode. Only
     * family profiles send the event, with the last label chosen by isContinue.
     */
    private fun trackRefuseEvent(isContinue: Boolean) {
        if(ProfileManagerFamily.isFamily()){

            AnalyticsManager.init(requireContext()).sendLabeledEvent(
                "SamplePortal-{SEGMENT}-Meu-Perfil",
                "{SEGMENT}-Familia-Recusar-Dependentes",
                if (isContinue) "{SEGMENT}-Recusar" else "{SEGMENT}-Fechar"
            )
        }
    }

    /**
     * Reports the generic error message to notifier and ErrorReporter and shows it in an alert
     * dialog with only a close button. Nothing is shown when the fragment has no activity.
     */
    override fun showSuccess() {

     val activity =  getActivity()

        if (activity != null) {
            val errorMessage = getString(StringResourceIds.error_message_dialog)
            showNotifierError(errorMessage)
            ErrorReporter.reportCustomEvent("falhaAoAceitarDependente", errorMessage, "xFalhaAoAceitarDependente")
            val builder = AppDialog.Builder(StringResourceIds.txt_title_alert,
                errorMessage)
            builder.setContext(activity)
            builder.setIcon(DrawableIds.icn_feedback_alert)
                .disableConfirmButton().cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    // Close sends false to both trackers through setLoadingState, then marks the
                    // dialog dismissable.
                    override fun perform(value: String) {
                        setLoadingState(false)
                        builder.dismissable()
                    }

                }).build().show()
        }
    }

    /**
     * Builds the approved-versus-allowed text from the adapter's current list size and the plan
     * limit. Example: 3 approved and an allowed count of 5 put "3" and "5" into the message and
     * show it, while an allowed count of 0 hides the text. It does nothing while
     * allowedMembersCount is null.
     */
    override fun hideProgress() {
        allowedMembersCount?.let { allowed ->
            val approvedCount = approvedAdapter.getList()?.size

            val usageTotalMessage = getString(
                StringResourceIds.total_member_approved_by_total_member_message,
                approvedCount.toString(), allowed.toString()
            )

            if (allowed > 0) {
                dependentTotalTextView.visibility = View.VISIBLE
            } else {
                dependentTotalTextView.visibility = View.GONE
            }

            dependentTotalTextView.text = usageTotalMessage
        }
    }

    /**
     * Replaces the approved adapter's member list and redraws it in full.
     */
    override fun showEligibleMembers(members: List<CustomerGroupMember>) {
        approvedAdapter.setDependentMembers(members)
        approvedAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the pending card, its list, the total message and the pending title, and hides the
     * pending error, loading and empty views.
     */
    override fun showPendingContent() {
        dependentPendingRecyclerView?.visibility = View.VISIBLE
        dependentPendingErrorLayout.visibility = View.GONE
        dependentPendingLoadingLayout.visibility = View.GONE
        includeCardDependentPending.visibility = View.VISIBLE
        dependentMessageTotal.visibility = View.VISIBLE
        showSMBPendingDependentLabel.visibility = View.VISIBLE
        familyDependentesEmpty.visibility = View.GONE
    }

    private fun onReloadClick() {
        reloadFamilyData()
    }

    /**
     * Opens member detail for the tapped approved row. When the id matches a pending member, it
     * adds that member's activation status. When it matches a removed member, it adds a removed
     * flag. If the id appears more than once, the last match's extra wins. The whole approved list
     * is also sent as "members".
     */
    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val model = approvedAdapter.getItem(position)
        val goToMemberDetail = Intent(getContext(), MemberDetailActivity::class.java)
        for (pending in pendingMembers.orEmpty()) {
            if (model.customer.id == pending.id) {
                goToMemberDetail.putExtra("pendingCustomer", pending.memberActivationStatus)
            }
        }
        // Copied into a new ArrayList so it can go into the intent as a serializable extra,
        // separate from the adapter's own list.
        val members = ArrayList<UsageConsumptionObject?>()
        members.addAll(approvedAdapter.recyclerList)
        for (pending in removedMembers.orEmpty()) {
            if (model.customer.id == pending.id) {
                goToMemberDetail.putExtra("removedCustomer", true)
            }
        }

        goToMemberDetail.putExtra("member", model)
        goToMemberDetail.putExtra("members", members)
        // 678 marks the member detail request; its result triggers a reload
        startActivityForResult(goToMemberDetail, 678)
        // The analytics event fires only for a family master profile, and only when a context is
        // still available.
        if (familyMode && ProfileManagerFamily.isMaster()) {
            val context = getContext()
            if (context != null) {
                AnalyticsManager
                    .init(
                        context
                    )
                    .sendLabeledEvent(
                        "SamplePortal-{SEGMENT}-Meu-Perfil-Familia",
                        "{SEGMENT}-dependentes",
                        "{SEGMENT}-abrir-dependente"
                    )
            }
        }
    }

    /**
     * Plan first, then dependents. Swipe refresh, error retry, dialog closes and activity results
     * all reload through here.
     */
    fun reloadFamilyData() {
        familyPresenter.fetchPlan()
        familyPresenter.fetchDependents()
    }

    /**
     * This click variant is empty: clicks carrying a parent position are ignored.
     */
    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, parentPosition: Int?) {
    }

    /**
     * Hides the approved list, loading and error views and shows the no-approved message. Family
     * accounts go further: if the "NoDepMessages" config module is active, its "card-title"
     * property sets the card title and each other non-null property becomes a message, with null
     * keys or values turned into "". Example: card-title=T and a=b give title T and one message.
     * Business accounts keep the plain no-approved message.
     */
    override fun showEmptyView() {
        dependentApprovedRecyclerView.visibility = View.GONE
        dependentApprovedLoadingLayout.visibility = View.GONE
        dependentApprovedErrorLayout.visibility = View.GONE
        dependentMessageNoApproved.visibility = View.VISIBLE
        if (familyMode) {
            val layout = ConfigManager(requireContext()).config?.getModuleByName("NoDepMessages")
            if (layout != null && layout.isActive) {
                val noDependentMessages = mutableListOf<NoDependentMessage>()
                layout.properties.forEach {
                    if (it != null) {
                        if (it.key.equals("card-title")){
                            requireView().findViewById<TextView>(ViewIds.card_message_no_dependent_approved_tv_request).text = it.value

                        }else{
                            noDependentMessages.add(
                                NoDependentMessage(
                                    it.key ?: "", it.value ?: ""
                                )
                            )
                        }
                    }
                }
                // With no messages besides the title, the title view is hidden too.
                if (noDependentMessages.isEmpty()){requireView().findViewById<TextView>(ViewIds.card_message_no_dependent_approved_tv_request).visibility = View.GONE}
                noDependentApprovedAdapter.setNoDependentMessages(noDependentMessages)
                // When the config messages are shown, they replace both the approved card and the
                // plain no-approved message.
                includeCardDependentApproved.visibility = View.GONE
                dependentMessageNoApproved.visibility = View.GONE
                familyDependentesEmpty.visibility = View.VISIBLE
            } else {
                // Inactive or missing config hides the empty layout, and the plain no-approved
                // message stays visible.
                familyDependentesEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the approved error layout and hides the approved list, loading, total and empty views.
     * Tapping that error layout reloads through onReloadClick.
     */
    override fun hideEmptyView() {
        dependentApprovedRecyclerView.visibility = View.GONE
        dependentApprovedErrorLayout.visibility = View.VISIBLE
        dependentApprovedLoadingLayout.visibility = View.GONE
        dependentTotalTextView.visibility = View.GONE
        familyDependentesEmpty.visibility = View.GONE
    }

    /**
     * Makes the approved list visible and hides the no-approved message and the approved error,
     * loading and empty views.
     */
    override fun showReloadPrompt() {
        dependentMessageNoApproved.visibility = View.GONE
        dependentApprovedRecyclerView.visibility = View.VISIBLE
        dependentApprovedErrorLayout.visibility = View.GONE
        dependentApprovedLoadingLayout.visibility = View.GONE
        familyDependentesEmpty.visibility = View.GONE
    }

    /**
     * Always shows the pending card and hides its loading layout and title. show decides only the
     * full-dependents message: true hides it and false shows it.
     */
    override fun setLoading(show: Boolean) {
        includeCardDependentPending.visibility = View.VISIBLE
        if (show) {
            tvMessageFullDependentTextView.visibility = View.GONE
        } else {
            tvMessageFullDependentTextView.visibility = View.VISIBLE
        }
        dependentPendingLoadingLayout.visibility = View.GONE
        showSMBPendingDependentLabel.visibility = View.GONE
        familyDependentesEmpty.visibility = View.GONE
    }

    /**
     * Shows the pending loading layout and hides the pending list, the pending error, the totals
     * and the empty layout.
     */
    override fun showLoadingError() {
        dependentPendingRecyclerView?.visibility = View.GONE
        dependentPendingErrorLayout.visibility = View.GONE
        dependentPendingLoadingLayout.visibility = View.VISIBLE
        dependentTotalTextView.visibility = View.GONE
        tvMessageFullDependentTextView.visibility = View.GONE
        dependentMessageTotal.visibility = View.GONE
        familyDependentesEmpty.visibility = View.GONE
    }

    /**
     * Content and generic error reuse the pending content view and the retry handling.
     */
    override fun showContent() = showPendingContent()

    override fun showGenericError() = showRetryError()

    /**
     * Hides the whole pending card and its parts, plus the no-approved message.
     */
    override fun hideContent() {
        dependentMessageNoApproved.visibility = View.GONE
        dependentPendingRecyclerView?.visibility = View.GONE
        dependentPendingLoadingLayout.setVisibility(View.GONE)
        dependentPendingErrorLayout.visibility = View.GONE
        includeCardDependentPending.setVisibility(View.GONE)
    }

    /**
     * Forwards an accept-failure message to notifier.
     */
    private fun showNotifierError(message: String) {
       notifier.reportAcceptFailure(message)
    }

    /**
     * A zero count empties the approved adapter before the total text is rebuilt, so the text then
     * shows a count of 0.
     */
    override fun showCounter(counter: Int) {
        if (counter == 0) approvedAdapter.clear()
        hideProgress()
    }

    /**
     * Only hides the pending card, and stays on this screen.
     */
    override fun navigateBack() {
        includeCardDependentPending.visibility = View.GONE
    }

    /**
     * Same reporting as showSuccess, but with the error title and the red error icon. Close only
     * marks the dialog dismissable.
     */
    override fun showNoInternet() {
        val activity = getActivity()

        if (activity != null) {
            val errorMessage = getString(StringResourceIds.error_message_dialog)
            showNotifierError(errorMessage)
            ErrorReporter.reportCustomEvent("falhaAoAceitarDependente", errorMessage, "xFalhaAoAceitarDependente")
            val builder = AppDialog.Builder(StringResourceIds.error_title, errorMessage)
            builder.setContext(activity)
            builder.setIcon(DrawableIds.icn_feedback_red_error)
                .disableConfirmButton()
                .cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(object : AppDialog.DialogAction{
                    override fun perform(value: String) {
                        builder.dismissable()
                    }
                })
                .build().show()
        }
    }

    /**
     * Family accounts get a subtitle and the four-argument builder. Business accounts get an empty
     * message and the three-argument builder. The field is prefilled with the current nickname, or
     * with the masked id when the nickname is null or blank.
     */
    override fun showNicknameDialog(customerGroupMember: CustomerGroupMember) {

        val activity =  getActivity()

        if (activity != null) {
            val titleNickname: Int

            val nickMock: String
            val builder: AppDialog.Builder
            if (familyMode) {
                titleNickname = StringResourceIds.set_nickname_dependent
                nickMock = getString(StringResourceIds.txt_submsg_dependent)
                builder = AppDialog.Builder(titleNickname, nickMock, true, true)
            } else {
                titleNickname = StringResourceIds.set_nickname_user
                nickMock = ""
                builder= AppDialog.Builder(titleNickname, nickMock, true)
            }
            val customerNickName: String?
            if (customerGroupMember.nickName != null && !customerGroupMember.nickName.isNullOrBlank()) {
                customerNickName = customerGroupMember.nickName
            } else {
                customerNickName = StringUtil.addInternationalPhoneMask(customerGroupMember.id)
            }
            builder.setContext(activity).notDismissable().hideIconHeader().hideCircleView()
                .showEditText(customerNickName!!)
                .confirmButtonLabel(StringResourceIds.accept_button)
                .cancelButtonLabel(StringResourceIds.close_button).setConfirmAction(
                    object : AppDialog.DialogAction {
                        // Confirm tracks the label, sends the trimmed nickname to the presenter,
                        // closes the dialog and records the accept event. Business accounts also
                        // send the add-user event.
                        override fun perform(value: String) {
                            val isNickNameChanged: Boolean = value.trim().isNotEmpty()
                            val trackButtonClickValueConfirm = this@FamilyDependentsFragment.getString(StringResourceIds.accept_button)
                            this@FamilyDependentsFragment.trackButtonClick(trackButtonClickValueConfirm)
                            // A blank nickname falls back to the member's id
                            familyPresenter.requestProtocol(
                                customerGroupMember, if (isNickNameChanged) value.trim() else customerGroupMember.id
                            )
                            builder.dismiss()
                            if (!familyMode) {
                                AnalyticsManager.init(requireActivity())
                                    .sendLabeledEvent(
                                        "SamplePortal-{SEGMENT}-Perfil-Empresa",
                                        "Adicionar-Usuario",
                                        "Avancar"
                                    )
                            }
                            trackAcceptEvent(true)
                        }
                    }).setCancelAction(object : AppDialog.DialogAction {
                    // Cancel only tracks. It does not call dismiss itself, and only family
                    // accounts send the close event.
                    override fun perform(value: String) {
                        val trackButtonClickValueConfirm = this@FamilyDependentsFragment.getString(StringResourceIds.close_button)
                        this@FamilyDependentsFragment.trackButtonClick(trackButtonClickValueConfirm)
                        if (familyMode) {
                            AnalyticsManager.init(requireActivity()).sendLabeledEvent(
                                "SamplePortal-{SEGMENT}-Familia",
                                "{SEGMENT}-Nomear-Dependente",
                                "{SEGMENT}-Fechar"
                            )
                        }
                        trackAcceptEvent(false)
                    }
                }).build().show()
        }
    }

    /**
     * Closes any open reject dialog, then shows the success dialog with the protocol. Closing it
     * reloads the data, so the list reflects the change. resetScrollPreference runs as soon as the
     * dialog is shown, not when it is closed.
     */
    override fun showMessage(msg: String?) {
        rejectDependentDialog.dismissDialog()

        val activity = getActivity()

        if (activity != null) {
            showNotifierSuccess()
            AppDialog.Builder(StringResourceIds.success_message_protocol, "")
                .setContext(activity)
                .setIcon(DrawableIds.icn_feedback_green_success)
                .setProtocolMessage(msg)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(object : AppDialog.DialogAction{
                    // Sends true to both trackers through setDismissState, then reloads and
                    // records the close.
                    override fun perform(value: String) {
                        setDismissState(true)
                        reloadFamilyData()
                        trackCloseEvent(true)
                    }
                }).build().show()
            resetScrollPreference()
        }
    }

    /**
     * Reports a refuse success to notifier.
     */
    protected fun showNotifierSuccess() {
        notifier.reportRefuseSuccess()
    }

    /**
     * Caches the limit for hideProgress and also stores it in ModuleHawk under "allowMembers".
     */
    override fun showPlanTotal(total: Int) {
        allowedMembersCount = total
        ModuleHawk.put("allowMembers", total)
    }

    /**
     * Family profiles only. A confirm sends the accept label and a cancel sends the refuse label.
     */
    private fun trackAcceptEvent(isConfirmButtonClick: Boolean) {
        if (ProfileManagerFamily.isFamily()) {
            val menu =
                if (isConfirmButtonClick) "{SEGMENT}-Aceitar" else "{SEGMENT}-Recusar"
            AnalyticsManager.init(requireContext()).sendLabeledEvent(
                "SamplePortal-{SEGMENT}-meu-perfil",
                "{SEGMENT}-novo-dependente-aprovado",
                menu
            )
        }
    }



    /**
     * The label is "{SEGMENT}-" followed by the localized close-button text, so it changes with
     * the app's language.
     */
    private fun trackCloseEvent(isConfirmButtonClick: Boolean) {
        if (ProfileManagerFamily.isFamily()) {
            val menu = "{SEGMENT}-" + getString(StringResourceIds.close_button)
            AnalyticsManager.init(requireContext()).sendLabeledEvent(
                "SamplePortal-{SEGMENT}-Meu-Perfil",
                "{SEGMENT}-Familia-Recusar-Dependentes",
                menu
            )
        }
    }

    /**
     * Sends the nickname dialog button text to both trackers.
     */
    fun trackButtonClick(buttonName: String) {
            stateHelper.trackNameDependent(buttonName)
            tracker.trackNameDependentButton(buttonName)

    }


    /**
     * Passes the flag to the dependent-included and close-name trackers. The error dialog's close
     * sends false and the customer-changed dialog's close sends true.
     */
    private fun setLoadingState(loadingState: Boolean) {
        stateHelper.trackDependentIncluded(loadingState)
        tracker.trackCloseNameDependent(loadingState)
    }




    /**
     * Passes the flag to the refused trackers: true after a successful refusal and false after a
     * failed one.
     */
    private fun setDismissState(dismissState: Boolean) {
        stateHelper.trackDependentRefused(dismissState)
        tracker.trackCloseRefuse(dismissState)
    }

    /**
     * Stores the index given by the presenter in offset.
     */
    override fun showSelectedPlan(index: Int) {
        offset = index
    }

    /**
     * Clears the scrolled-to-family preference only when the pending adapter holds exactly one
     * item. Example: 1 item gives 1 - 1 = 0 and the preference is cleared, 2 items give 1 and
     * nothing changes, and a null adapter gives null and nothing changes.
     */
    private fun resetScrollPreference() {
        if (pendingAdapter?.getItemCount()?.minus(1) == 0) {
            SharedPreferencesManager.setBoolean(
                requireActivity(),
                SharedPreferencesEnum.SCROLLED_TO_FAMILY, false
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only RESULT_OK counts. The member detail request always reloads. Any other request reloads
     * only when its result carries a true "hasChanged" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 678) {
                reloadFamilyData()
            } else if (data != null && data.getBooleanExtra("hasChanged", false)) {
                reloadFamilyData()
            }
        }
    }

    override fun showRetryError() {
        try {
            // The adapter is re-attached, then, after the next layout, each pending row's holder
            // is looked up by child index. Only laid-out rows have a child view. An index with no
            // child is skipped.
            dependentPendingRecyclerView?.adapter = pendingAdapter

            // Posting delays the lookup until after the RecyclerView has laid out the re-attached
            // adapter.
            dependentPendingRecyclerView?.post {
                pendingAdapter?.dependentsPending?.forEachIndexed { index, _ ->
                    val pendingHolder = dependentPendingRecyclerView
                        ?.getChildAt(index)
                        ?.let { dependentPendingRecyclerView?.getChildViewHolder(it) }
                            as? PendingDependentViewHolder

                    // Each holder that is found gets setupApproveButton(true).
                    pendingHolder?.setupApproveButton(true)
                }
            }
        } catch (e: Throwable) {
            // Only throws from the re-attach and the post call reach this catch. The posted block
            // runs later, outside the try.
            CrashReporter.recordException(e)
        }

    }

    /**
     * Keeps only the count of approved members. Swipe refresh resets it to null.
     */
    override fun showAddedMembers(approved: List<CustomerGroupMember>) {
        totalApprovedCount = approved.size
    }

    /**
     * Business accounts get user titles for both lists and the business no-approved message.
     * Families keep the layout's titles and get the dependent no-approved message.
     */
    private fun updateUserTypeLabels() {
        if (!familyMode) {
            showSMBDependentLabel.text = getString(StringResourceIds.smb_users)
            showSMBPendingDependentLabel.text = getString(StringResourceIds.smb_pending_users)
            messageNoApproved.text = resources.getString(StringResourceIds.tv_message_no_user_smb_approved)
        } else {
            messageNoApproved.text = resources.getString(StringResourceIds.tv_message_no_dependente_approved)
        }
    }

    /**
     * Failure after a refusal: it closes the reject dialog, reports the error to notifier and
     * shows a dialog with only a close button. requireActivity() throws if the fragment is
     * detached.
     */
    override fun showEmptyState() {
    //Error on dependent refused
            rejectDependentDialog.dismissDialog()
            val builder = AppDialog.Builder(StringResourceIds.error_title,
                StringResourceIds.error_message_dialog)
            val errorMessage = getString(StringResourceIds.error_message_dialog)

            showErrorMessage(errorMessage)
            builder.setContext(requireActivity())
                .setIcon(DrawableIds.icn_feedback_red_error).notDismissable()
                .disableConfirmButton().cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    // Close sends false to both refused trackers, records a close event and
                    // dismisses the dialog.
                    override fun perform(value: String) {
                        setDismissState(false)
                        trackCloseEvent(false)
                        builder.dismiss()

                    }
                }).build().show()
    }

    /**
     * Forwards a refuse-failure message to notifier.
     */
    private fun showErrorMessage(errorMessage: String) {
        notifier.reportRefuseFailure(errorMessage)
    }

    /**
     * Clicks that carry a Bundle are ignored.
     */
    override fun onItemClick(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        bundle: Bundle
    ) {
    }

    override fun onClickError(viewHolder: RecyclerView.ViewHolder) {

    }


    /**
     * The list must be an ArrayList, or the cast throws ClassCastException. The rows are added to
     * the approved adapter's list, which is then attached to the RecyclerView again with a new
     * layout manager.
     */
    override fun showUsageConsumption(dependentsApproved: List<UsageConsumptionObject>) {
        approvedAdapter.addToList(dependentsApproved as ArrayList<UsageConsumptionObject>)
        dependentApprovedRecyclerView.setItemAnimator(DefaultItemAnimator())
        dependentApprovedRecyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        dependentApprovedRecyclerView.setNestedScrollingEnabled(false)
        dependentApprovedRecyclerView.setAdapter(approvedAdapter)
    }


    /**
     * Shows the approved loading layout and hides the approved list, the error views, the manager
     * button and the total.
     */
    override fun hideMembers() {
        dependentMessageNoApproved.visibility = View.GONE
        dependentApprovedRecyclerView.visibility = View.GONE
        dependentApprovedErrorLayout.visibility = View.GONE
        dependentApprovedLoadingLayout.visibility = View.VISIBLE
        familyManagerBtn.visibility = View.GONE
        dependentTotalTextView.visibility = View.GONE
        familyDependentesEmpty.visibility = View.GONE
    }

    /**
     * Sends the same list to the approved adapter and keeps it for the pending-status lookup in
     * onItemClick.
     */
    override fun showPendingMembers(pendingMembers: List<CustomerGroupMember>) {
        approvedAdapter.setDependentMembers(pendingMembers)
        approvedAdapter.notifyDataSetChanged()
        this.pendingMembers = pendingMembers
    }


    companion object {
    }


    /**
     * Only stores the list. onItemClick reads it later to flag removed members.
     */
    override fun showGroupMembers(removedMembers: List<CustomerGroupMember>) {
        this.removedMembers = removedMembers
    }

    /**
     * Confirms an accepted member with the protocol number. The title and subtitle follow
     * familyMode, and the context is set only when the activity is still present.
     */
    override fun showCustomerChanged(customerChangedProtocol: CustomerChangedProtocol) {
        val activity =  getActivity()
        val title: Int
        val message: String
        val builder:  AppDialog.Builder

            if (familyMode) {
                title = StringResourceIds.accept_new_dependent_title_fam
                message = getString(StringResourceIds.accept_new_dependent_message_fam)
            } else {
                title = StringResourceIds.accept_new_user_title
                message = getString(StringResourceIds.accept_new_user_message)
            }

        builder =  AppDialog.Builder(title, "",true,true)
        if(activity!=null) {
            builder.setContext(activity)
        }
        builder.notDismissable().setIcon(
            DrawableIds.icn_feedback_green_success).showMessageAsSubtitle(message)
                .disableConfirmButton()
                .setProtocolMessage(customerChangedProtocol.protocol)
                .notDismissable()
                .cancelButtonLabel(StringResourceIds.mensagem_button_fechar)
                .setCancelAction(object : AppDialog.DialogAction{
                    // Close sends true to both trackers and reloads. It then casts the host
                    // activity to MainActivity to refresh its home screen, so it throws if the
                    // host is any other activity.
                    override fun perform(value: String) {
                        setLoadingState(true)
                        reloadFamilyData()
                        (this@FamilyDependentsFragment.activity as MainActivity).refreshHomeFragment()
                    }
            }).build().show()

        // Runs as soon as the dialog is shown, using the pending adapter's current item count.
        resetScrollPreference()
    }
}
