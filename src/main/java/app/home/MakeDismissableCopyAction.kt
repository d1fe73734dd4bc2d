/*
 * Behaves like MakeDismissableAction: calls dismissable() on the referenced builder at perform
 * time, ignoring the nickname.
 */
package app.home

import com.lanlevio.module.shared.util.uicomponent.AppDialog
import kotlin.jvm.internal.Ref

internal class MakeDismissableCopyAction(private val dialog: Ref.ObjectRef<AppDialog.Builder>) : AppDialog.DialogAction {
  override fun perform(nickname: String) {
    dialog.element.dismissable()
  }
}
