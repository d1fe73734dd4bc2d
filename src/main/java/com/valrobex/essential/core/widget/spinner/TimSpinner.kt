/*
 * A spinner that reports when its dropdown opens and closes. performClick marks the popup as shown
 * and notifies the listener before the popup opens. While the popup holds focus the window loses
 * it. When the window regains focus with the flag set, the spinner treats the popup as closed.
 */
package com.valrobex.essential.core.widget.spinner

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

class TimSpinner(
    context: Context, attributes: AttributeSet
) : AppCompatSpinner(context, attributes) {

    private var popupShown = false
    private var spinnerEventsListener: TimSpinner.SpinnerEventsListener? = null

    fun setSpinnerEventsListener(spinnerEventsListener: SpinnerEventsListener?) {
        this.spinnerEventsListener = spinnerEventsListener
    }

    fun isPopupShown(): Boolean {
        return popupShown
    }

    fun dismissPopup() {
        popupShown = false
        spinnerEventsListener?.onSpinnerClosed(this)
    }

    // The window regains focus once the dropdown popup has been dismissed.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flag check reports a close only once per open and ignores focus changes unrelated to
        // the dropdown.
        if (isPopupShown() && hasFocus) {
            dismissPopup()
        }
    }

    override fun performClick(): Boolean {
        // Set before super so the listener already sees isPopupShown as true.
        popupShown = true
        spinnerEventsListener?.onSpinnerOpened(this)
        return super.performClick()
    }

    interface SpinnerEventsListener {
        fun onSpinnerOpened(spinner: Spinner)
        fun onSpinnerClosed(spinner: Spinner)
    }
}
