package com.valrobex.essential.ui.customview.widget

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Written from its callers: a spinner that blocks the screen while a request runs. Given the
 * screen's lifecycle, it closes itself when the screen is destroyed.
 */
class CustomLoadingDialog @JvmOverloads constructor(
    context: Context?,
    lifecycle: Lifecycle? = null
) : Dialog(requireNotNull(context)) {

    init {
        setCancelable(false)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }
}
