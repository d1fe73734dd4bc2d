package app.ixrevex.view

import app.ui.base3.PresenterProvider

/**
 * PresenterProvider typed on ActionView, plus delayed string-keyed actions and closing.
 */
interface DelayedActionView : PresenterProvider<ActionView> {

    fun scheduleAction(action: String, delay: Long)
    fun onClose()
}
