package app.module.main.configlimit.presenter

import com.lanlevio.module.data.model.customer.CustomerGroupMember

/**
 * Presenter of ConfigLimitActivity (written from its caller): the screen hands it the family's
 * group members when it sets up its view, and releases it when it is destroyed.
 */
class ConfigLimitPresenter {

    private var groupMembers: List<CustomerGroupMember> = emptyList()

    fun onSetUpView(groupMembers: List<CustomerGroupMember>) {
        this.groupMembers = groupMembers
    }

    fun onDestroy() {
        groupMembers = emptyList()
    }
}
