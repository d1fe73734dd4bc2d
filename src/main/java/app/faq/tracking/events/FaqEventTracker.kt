/*
 * Logs FAQ analytics events through a FirebaseTracker built lazily from the given Context on first
 * use. Button, menu and question events share their other arguments and differ only in the
 * "Duvidas:"-prefixed label; the screen view uses its own arguments. Every event carries the
 * session's raw plan code, read at call time.
 */
package app.faq.tracking.events

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class FaqEventTracker constructor(context: Context) {
    private val tracker: FirebaseTracker by lazy { FirebaseTracker(context) }

    fun trackButton(buttonName: String) {
        tracker.logEvent("events_app", "Disparos", "Duvidas:${buttonName}", "Duvidas",
            CustomerSession.instance.getRawPlanCode()
        )
    }

    fun trackMenuSelection(selection: String) {
        tracker.logEvent("events_app", "Disparos", "Duvidas:Menu-${selection}", "Duvidas",
            CustomerSession.instance.getRawPlanCode()
        )
    }

    /**
     * For example, category "Conta" and question "Saldo" give the label "Duvidas:Conta-Saldo".
     */
    fun trackQuestion(categoryName: String, question: String) {
        tracker.logEvent("events_app", "Disparos", "Duvidas:${categoryName}-$question", "Duvidas",
            CustomerSession.instance.getRawPlanCode()
        )
    }

    fun trackScreenView() {
        tracker.logEvent("screen_view", "Nome_Da_Tela", "Duvidas", "",
            CustomerSession.instance.getRawPlanCode()
        )
    }
}
