package app.ixrevex.view

import app.ui.base3.AssetStatusChecker

/**
 * AssetStatusChecker typed on ActionView, plus delayed string-keyed actions and closing.
 */
interface DelayedActionView : AssetStatusChecker<ActionView> {

    fun scheduleAction(action: String, delay: Long)
    fun onClose()
}
