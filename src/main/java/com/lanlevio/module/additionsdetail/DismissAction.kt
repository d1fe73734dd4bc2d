/*
 * Dialog action that dismisses the dialog through its builder and ignores the nickname argument.
 */
package com.lanlevio.module.additionsdetail

import com.lanlevio.module.shared.util.uicomponent.AppDialog

internal class DismissAction(private val builder: AppDialog.Builder) : AppDialog.DialogAction {
    override fun perform(nickname: String) {
        builder.dismiss()
    }
}
