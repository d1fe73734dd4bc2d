/*
 * Logs a screen_view plan event for the accounts screen through the inherited tracker, reading
 * planLabel and customerType from CustomerSession.instance at each call.
 */
package app.analytics.accounts

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class AccountsTracker(context: Context) : FirebaseTrackerHolder(context) {
    fun trackAccounts() {
        with(CustomerSession.instance) {
            tracker.logPlanEvent(
                "screen_view",
                "Nome_Da_Tela",
                "Minhas-Contas",
                "",
                planLabel,
                customerType
            )
        }
    }
}
