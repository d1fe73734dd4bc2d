/*
 * Sends automatic-debit analytics hits through the inherited Google tracker. Three click methods
 * share one category and differ only in the action, each sending the button name prefixed with the
 * {SEGMENT} placeholder, along with the plan label and customer type from CustomerSession. Screen
 * views send a slugged name.
 */
package app.tracking.debit.screens

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession
import app.text.toSlug

class DebitScreenTracker(context: Context) : GoogleTrackerHolder(context) {

    fun trackDigitalAccountClick(buttonName: String) {
        // For example, buttonName "Sair" yields the label "{SEGMENT}-Sair", with the placeholder
        // left in the string as written.
        googleTracker.sendEventHit(
            "AppExampleTel-{SEGMENT}-Debito-Automatico",
            "{SEGMENT}-Conta-Digital",
            "{SEGMENT}-%s".format(buttonName),
            CustomerSession.planLabel,
            CustomerSession.customerType)
    }

    fun trackConfirmClick(buttonName: String) {
        googleTracker.sendEventHit(
            "AppExampleTel-{SEGMENT}-Debito-Automatico",
            "{SEGMENT}-Confirmar",
            "{SEGMENT}-%s".format(buttonName),
            CustomerSession.planLabel,
            CustomerSession.customerType)
    }

    fun trackAccountDataClick(buttonName: String) {
        googleTracker.sendEventHit(
            "AppExampleTel-{SEGMENT}-Debito-Automatico",
            "{SEGMENT}-Dados-Da-Conta",
            "{SEGMENT}-%s".format(buttonName),
            CustomerSession.planLabel,
            CustomerSession.customerType)
    }

    fun trackScreenView(screenView: String) {
        // The name passes through toSlug rather than being sent as given.
        googleTracker.sendScreen(screenView.toSlug())
    }

}
