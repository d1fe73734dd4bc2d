/*
 * Dialog action that only dismisses the dialog through its builder, ignoring the nickname
 * argument.
 */
package com.lanlevio.module.productdetail

import com.lanlevio.module.shared.util.uicomponent.AppDialog

class ProductDetailDismissAction(private val builder: AppDialog.Builder) : AppDialog.DialogAction {
    override fun perform(nickname: String) {
        builder.dismiss()
    }
}
