/*
 * Sets this text view's background colour from a line status. setStatus compares the status code
 * against groups of LineStatus codes and applies the drawable for the first group that matches, or
 * resource 0 when none does.
 */
package com.valrobex.essential.ui.customview.widget.stateView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources4.DrawableIds
import app.ui.bottomsheet.status.LineStatus

class StateView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setStatus(status: LineStatus) {
        val resId = when {
            // The match is on code rather than on the status object, so any LineStatus carrying
            // one of these codes gets the yellow drawable.
            status.code == LineStatus.DEACTIVATED.code || status.code == LineStatus.PROVISIONED.code || status.code == LineStatus.PRE_ACTIVATED.code -> DrawableIds.status_yellow
            status.code == LineStatus.ACTIVE.code -> DrawableIds.status_green
            status.code == LineStatus.SUSPENDED.code || status.code == LineStatus.DEACTIVATED_BY_AMAZON.code || status.code == LineStatus.INELIGIBLE_AMAZON.code -> DrawableIds.status_red
            status.code == LineStatus.CHECK_ELIGIBILITY_FAILED.code || status.code == LineStatus.PROVISION_FAILED.code -> DrawableIds.status_blue
            // Undefined and any unlisted code both give 0, and setBackgroundResource(0) removes
            // the background.
            status.code == LineStatus.UNDEFINED.code -> 0
            else -> 0
        }

        setBackgroundResource(resId)
    }
}
