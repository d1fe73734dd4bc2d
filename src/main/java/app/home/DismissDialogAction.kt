/*
 * Dialog action that ignores the entered nickname, calls HomeFragment2.setPlanVisibility with
 * false, then dismisses the builder the shared reference holds at that moment.
 */
package app.home

import com.lanlevio.module.shared.util.uicomponent.AppDialog
import kotlin.jvm.internal.Ref

internal class DismissDialogAction(private val homeFragment: HomeFragment2, private val dialog: Ref.ObjectRef<AppDialog.Builder>) : AppDialog.DialogAction {
    override fun perform(nickname: String) {
        HomeFragment2.setPlanVisibility(homeFragment, false)
        dialog.element.dismiss()
    }
}
