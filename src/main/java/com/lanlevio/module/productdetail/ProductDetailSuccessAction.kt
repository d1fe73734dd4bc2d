/*
 * Success dialog action: clears the builder's loading state, dismisses the dialog, then finishes
 * the activity with RESULT_OK for its caller.
 */
package com.lanlevio.module.productdetail

import android.app.Activity
import com.lanlevio.module.shared.util.uicomponent.AppDialog

class ProductDetailSuccessAction(private val builder: AppDialog.Builder, private val activity: ProductDetailActivity) : AppDialog.DialogAction {
    override fun perform(nickname: String) {
        builder.setLoadingStatus(false)
        builder.dismiss()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
