/*
 * Forwards a recharge event to the AnalyticsTracker instance obtained from the given Context,
 * always with action 2 and the current date. The ten positional arguments mix caller values with
 * fixed empty strings, so their order must follow trackDetailedEvent's parameters.
 */
package app.analytics.recharge.event

import android.content.Context

import app.balancehistory.AnalyticsTracker
import app.ui.helpers.ViewUtils

class RechargeEventTracker {

    fun trackRechargeEvent(
        category : String,
        label : String,
        value : String,
        status : String,
        eventError : String,
        eventErrorDetail : String,
        context: Context
    ) {
        AnalyticsTracker.getInstance(context).trackDetailedEvent(
            category,
            "2",
            label,
            status,
            "",
            eventError,
            eventErrorDetail,
            value,
            ViewUtils.currentDate(),
            ""
        )
    }
}
