/*
 * Declares the presenter contract for the protocol screen. It has three loads: by date period, by
 * protocol number, and one protocol's details with its opening date. It also has three analytics
 * hooks for actions, results and events.
 */
package app.protocol.mvp

import app.ui.base3.Presenter

interface ProtocolPresenter : Presenter {
    fun loadProtocolsByPeriod(startDate: String, endDate: String)

    fun loadProtocolDetails(protocol: String, dateOpen: String)

    fun loadProtocolsByNumber(protocol: String)

    fun trackAction(
            screen: String?,
            action: String,
            label: String
    )

    fun trackResult(status: Boolean, protocol: String?, protocolTye: String?)

    fun trackEvent(
            eventAction: String?,
            eventCategory: String?,
            values: String,
            eventValue: String?
    )
}
