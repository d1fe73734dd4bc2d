package app.customer.group.presenter

import android.content.Context
import app.nortevik.view.NorteVikView
import com.lanlevio.module.data.model.customer.CustomerGroupMember

/**
 * The family screen's presenter (CustomerGroupPresenter): the group, its dependents and plan, and
 * the changes to members. Written from the presenter's overrides and FamilyDependentsFragment's calls.
 */
interface FamilyGroupPresenter {
    fun attach(view: FamilyGroupView, context: Context)
    fun fetchDependentGroup()
    fun requestProtocol(customerGroupMember: CustomerGroupMember, nickName: String)
    fun rejectDependent(customerGroupMember: CustomerGroupMember)
    fun fetchDependents()
    fun fetchPlan()
    fun deleteCustomer(msisdn: String, cpfOrCnpj: Boolean)
}

/** The family screen (FamilyDependentsFragment): the plan's view plus its member dialogs and states. */
interface FamilyGroupView : NorteVikView {
    fun showRejectDialog(customerGroupMember: CustomerGroupMember)
    fun showPendingContent()
    fun showNicknameDialog(customerGroupMember: CustomerGroupMember)
    fun showEmptyState()
}
