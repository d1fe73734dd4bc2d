/*
 * Drives a screen that manages a customer's group of member lines and the usage of dependents, and
 * pushes each result to the attached FamilyGroupView. Each request runs on the io scheduler and
 * delivers on the Android main thread, and its disposable goes to the base presenter's delegate.
 * fetchPlan loads the plan first and then always calls fetchDependentGroup, so the group view is
 * built using the line allowance and failure flag that the plan step set. Member actions send a
 * state change or a delete and report the outcome through view messages.
 */
package app.customer.group.presenter

import android.content.Context

import com.google.android.gms.common.util.CollectionUtils
import com.lanlevio.module.data.model.customer.CustomerGroup
import com.lanlevio.module.data.model.customer.CustomerGroupMember
import com.lanlevio.module.data.model.customer.UsageConsumptionAggregator
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService
import com.lanlevio.module.data.source.remote.api.customer.consumptiongroupmanagement.CustomerConsumptionService
import com.lanlevio.module.data.source.remote.api.myprofile.MyProfileService
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily

import app.nortevik.view.NorteVikView
import app.injection.BasePresenter
import app.injection.Presenter
import app.ui.helpers.CrashReporter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class CustomerGroupPresenter() : BasePresenter(), Presenter, FamilyGroupPresenter {

    /**
     * Number of lines the plan allows beyond the holder's own line. It is reset to 0 by fetchPlan
     * and is still 0 if the plan request fails.
     */
    private var additionalLineCount = 0
    /**
     * Set when the plan request fails. It makes the group list read-only in the
     * at-limit-with-pending case.
     */
    private var planFailed = false
    /**
     * A getter, so the profile manager is read again on every use rather than once at
     * construction.
     */
    private val planId: String
        get() = ProfileManagerFamily.getPlanIdOrZero()
    private val profileId: String
        get() = ProfileManagerFamily.getCpfCnpjOrZero()

    private lateinit var customerGroupManagementService: CustomerGroupManagementService
    private lateinit var customerConsumptionService: CustomerConsumptionService
    private lateinit var planService: MyProfileService

    lateinit var view: FamilyGroupView
    lateinit var context: Context

    /**
     * Only this constructor sets the three services. If the presenter is built with the no-arg
     * constructor, any request throws when it reads an uninitialized lateinit service.
     */
    constructor(
        customerGroupManagementService: CustomerGroupManagementService,
        customerConsumptionService: CustomerConsumptionService,
        myProfileService: MyProfileService
    ) : this() {
        this.customerGroupManagementService = customerGroupManagementService
        this.customerConsumptionService = customerConsumptionService
        this.planService = myProfileService
    }



    //-----------------------------------------//
    //              Alter Plan                 //
    //-----------------------------------------//

    override fun attach(view: FamilyGroupView, context: Context) {

        this.view = view
        this.context = context
    }

    private fun applyProgressVisibility(bool: Boolean) {
        view.setLoading(bool)
    }



    override fun fetchDependentGroup() {
        val disposable = customerGroupManagementService.requestCustomers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                renderGroup(it)

                showCustomersPendingCount(it)

                // Branches are checked in order, so the first match wins. For example, with 3
                // additional lines, 3 active members and one pending member, the first branch
                // shows the list as editable (unless the plan failed) with pending members marked.
                when {
                    hasActiveMembersAtLimit(it) && hasPendingMembers(it) -> {
                        showGroupMembers(it, !planFailed, true)
                    }
                    hasPendingMembers(it) -> {
                        showGroupMembers(it)
                    }
                    hasActiveMembersAtLimit(it) -> {
                        // Here the loading state is turned on only when isSoloGroup holds, and it
                        // is turned off otherwise.
                        applyProgressVisibility(isSoloGroup(it))
                    }
                    hasWaitingMembers(it) -> {
                        showGroupMembers(it)
                    }
                    else -> {
                        showEmptyState()
                    }
                }
            }, {
                view.navigateBack()
                CrashReporter.recordException(it)
            })

        delegate?.add(disposable)
    }

    /**
     * Fills every member section of the view before the branch logic runs, and shows the plan
     * total from the current additionalLineCount.
     */
    private fun renderGroup(it: CustomerGroup) {
        view.showAddedMembers(it.activeMembers)
        view.showPendingMembers(it.pendingMembers)
        view.showGroupMembers(it.removedMembers)
        view.showPlanTotal(additionalLineCount)
        view.hideProgress()
        view.showEligibleMembers(it.members.orEmpty())
    }

    /**
     * Updates the tab badge with the number of pending entries, and sets it to 0 when there are
     * none.
     */
    private fun showCustomersPendingCount(customerGroup: CustomerGroup) {
        if (customerGroup.pending.isNotEmpty()) {
            updateBadgeCount(customerGroup.pending.size)
        } else {
            updateBadgeCount(0)
        }
    }

    private fun showGroupMembers(customerGroup: CustomerGroup, isEditable: Boolean = false, showPending: Boolean = false) {
        view.showContent()
        val pendingMembersOrWaitingMembers =
            ArrayList<CustomerGroupMember>()
        pendingMembersOrWaitingMembers.addAll(customerGroup.waitingMembers)
        pendingMembersOrWaitingMembers.addAll(customerGroup.pendingMembers)
        // The view gets the group's own ordered pending-or-waiting list.
        view.showMembers(customerGroup.pendingOrWaitingMembersInOrder, isEditable, showPending)
    }

    private fun showEmptyState() {
        view.hideContent()
    }

    private fun isSoloGroup(customerGroup: CustomerGroup): Boolean {
        return customerGroup.activeMembers.isEmpty() && customerGroup.allowedTotalMembers == 1
    }

    /**
     * Requires the attached context to be a MainActivity; any other Context makes this cast throw.
     */
    private fun updateBadgeCount(customersPendingCount: Int) {
        (context as MainActivity).selectTab(customersPendingCount)
    }

    /**
     * Compares the active count with the allowance from the plan. If the plan failed,
     * additionalLineCount is 0, so any non-empty active list counts as at the limit.
     */
    private fun hasActiveMembersAtLimit(customerGroup: CustomerGroup): Boolean {
        return customerGroup.activeMembers.isNotEmpty() && customerGroup.activeMembers.size >= additionalLineCount
    }



    private fun hasPendingMembers(customerGroup: CustomerGroup): Boolean {
        return !(customerGroup.pending.isNullOrEmpty())
    }



    private fun hasWaitingMembers(customerGroup: CustomerGroup): Boolean {
        return customerGroup.waitingMembers.isNotEmpty()
    }

    /**
     * Sends an "unblock" state change for the member under the current profile id, carrying the
     * chosen nickname.
     */
    override fun requestProtocol(customerGroupMember: CustomerGroupMember, nickName: String) {
        val disposable = customerGroupManagementService.changeCustomerState(customerGroupMember.id, profileId, "unblock", nickName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.showCustomerChanged(it)
            }, {
                // A failure with HTTP status 409 is passed on as the expected code.
                handleHttpError(it,409)
            })

        delegate?.add(disposable)
    }

    override fun rejectDependent(customerGroupMember: CustomerGroupMember) {
        // Sends a "reject" state change, passing the member id in the field that requestProtocol
        // fills with a nickname.
        val disposable = customerGroupManagementService.changeCustomerState(customerGroupMember.id, profileId, "reject", customerGroupMember.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.showMessage(it.protocol)
            }, {
                view.showEmptyState()
                CrashReporter.recordException(it)
            })

        delegate?.add(disposable)
    }

    /**
     * The cast throws for any error that is not an HttpException, such as a network IOException.
     * That case lands in the catch block, which shows the no-internet message and records the
     * exception.
     */
    private fun handleHttpError(throwable: Throwable?, error: Int) {
        try {
            // A response with the expected status code counts as success
            when {
                ((throwable as HttpException).code() == error)-> {
                    view.showSuccess()
                }
                else -> {
                    view.showNoInternet()
                }
            }
        } catch (e: Exception) {
            view.showNoInternet()
            CrashReporter.recordException(e)
        }
    }
    //-----------------------------------------//
    //              Dependents                 //
    //-----------------------------------------//

    override fun fetchDependents() {
        // Members are hidden before the request, so the previous list is not shown while
        // consumption data loads.
        view.hideMembers()

        val disposable = customerConsumptionService.requestConsumptionData(
            SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN).toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val aggregator = UsageConsumptionAggregator(it)

                when {
                    CollectionUtils.isEmpty(aggregator.getDependents()) -> {
                        view.showEmptyView()
                        // The counter is updated in both branches, so it shows 0 when the
                        // aggregator finds no dependents.
                        applyDependentCount(aggregator)
                    }
                    else -> {
                        view.showReloadPrompt()
                        view.showUsageConsumption(
                            aggregator.getDependents()
                        )
                        applyDependentCount(aggregator)
                    }
                }
            }, {
                view.hideEmptyView()
                view.showRetryError()
                CrashReporter.recordException(it)
            })

        delegate?.add(disposable)
    }

    private fun applyDependentCount(aggregator: UsageConsumptionAggregator) {
        view.showCounter(
            aggregator.getDependents().size
        )
    }

    //-----------------------------------------//
    //           Alter Plan                    //
    //-----------------------------------------//

    override fun fetchPlan() {
        planFailed = false
        additionalLineCount = 0

        view.showLoadingError()
        val disposable = planService.requestPlanDetail(planId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // lineQuantity includes the holder's own line. For example, a quantity of "4"
                // gives 3 additional lines.
                additionalLineCount = it.plan.lineQuantity.toInt() - 1
                view.showSelectedPlan(additionalLineCount)
                // The group is fetched only after the plan completes, on success and on failure
                // alike, so the branch logic always sees the final allowance and planFailed
                // values.
                fetchDependentGroup()
            }, {
                CrashReporter.recordException(it)
                planFailed = true
                view.showRetryError()
                fetchDependentGroup()
            })

        delegate?.add(disposable)
    }


    override fun deleteCustomer(msisdn: String, cpfOrCnpj: Boolean) {
        val disposable = customerGroupManagementService.delete(msisdn, cpfOrCnpj)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Shows the protocol of the first entry in the delete response.
                customerChanged -> view.showMessage(customerChanged.first().protocol)
            }, {
                view.showEmptyState()
            })

        delegate?.add(disposable)
    }
}
