/*
 * Ignores the nickname and calls dismissable() on whatever builder the reference holds when
 * perform runs.
 */
package app.home

import com.lanlevio.module.shared.util.uicomponent.AppDialog
import kotlin.jvm.internal.Ref

internal class MakeDismissableAction(private val dialog: Ref.ObjectRef<AppDialog.Builder>) : AppDialog.DialogAction {
    override fun perform(nickname: String) {
        dialog.element.dismissable()
    }
}
