/*
 * Dialog action that clears the dialog's loading state, dismisses it, then finishes the given
 * activity with RESULT_OK, ignoring the nickname argument.
 */
package com.lanlevio.module.additionsdetail

import android.app.Activity
import com.lanlevio.module.shared.util.uicomponent.AppDialog

class FinishAction(
    private val builder: AppDialog.Builder,
    private val activity: AdditionDetailActivity
) : AppDialog.DialogAction {
    override fun perform(nickname: String) {
        builder.setLoadingStatus(false)
        builder.dismiss()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
