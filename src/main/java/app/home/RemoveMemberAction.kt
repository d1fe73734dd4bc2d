/*
 * Dialog action that removes the given member through the fragment's presenter, using
 * removeGroupMember for a family profile and removeMember with the member id and true otherwise,
 * then puts the dialog into loading state and calls setPlanVisibility with true. The builder is
 * read from the Ref.ObjectRef only when perform runs.
 */
package app.home

import com.lanlevio.module.data.model.customer.CustomerGroupMember
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import kotlin.jvm.internal.Ref

internal class RemoveMemberAction(private val homeFragment: HomeFragment2, private val member: CustomerGroupMember, private val dialog: Ref.ObjectRef<AppDialog.Builder>) : AppDialog.DialogAction {
    override fun perform(nickname: String) {
        if (ProfileManagerFamily.isFamily()) {
            homeFragment.homePresenter.removeGroupMember(member)
        } else {
            homeFragment.homePresenter.removeMember(member.id, true)
        }

        dialog.element.setLoadingStatus(true)

        HomeFragment2.setPlanVisibility(homeFragment, true)
    }
}
