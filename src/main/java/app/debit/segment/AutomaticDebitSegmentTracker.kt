/*
 * Sends automatic debit click and screen events through the tracker inherited from
 * GoogleTrackerHolder. The three click methods share one category and differ only in action. Each
 * labels the event with "{SEGMENT}-" plus the raw button name and adds the plan label and customer
 * type read from CustomerSession on every call.
 */
package app.debit.segment

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.text.toSlug
import app.session.CustomerSession

class AutomaticDebitSegmentTracker(context: Context): GoogleTrackerHolder(context) {

    fun trackAccountDigitalClick(buttonName: String) {
        tracker.sendEventHit(
            "AppValroBex-{SEGMENT}-Debito-Automatico",
            "{SEGMENT}-Conta-Digital",
            String.format("{SEGMENT}-%s", buttonName),
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    fun trackConfirmClick(buttonName: String) {
        tracker.sendEventHit(
            "AppValroBex-{SEGMENT}-Debito-Automatico",
            "{SEGMENT}-Confirmar",
            String.format("{SEGMENT}-%s", buttonName),
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    fun trackAccountDataClick(buttonName: String) {
        tracker.sendEventHit(
            "AppValroBex-{SEGMENT}-Debito-Automatico",
            "{SEGMENT}-Dados-Da-Conta",
            String.format("{SEGMENT}-%s", buttonName),
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    /**
     * The screen name is converted with toSlug before sending, unlike the click labels, which are
     * sent as given.
     */
    fun trackScreenView(screenView: String) {
        tracker.sendScreen(screenView.toSlug())
    }

}
