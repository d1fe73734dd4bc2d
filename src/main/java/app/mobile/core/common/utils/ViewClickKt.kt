package app.mobile.core.common.utils

import android.view.View

/** Runs the action on each click of the view (written from its caller, the downgrade success screen). */
fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }
