/*
 * Sends FAQ events through a GoogleTracker built lazily on first use, all with the same first
 * argument and the session plan label last. The second and third arguments put the plan label
 * before the button, "Menu" or module, and before the menu item or question. A button event leaves
 * the third argument empty, and the "{SEGMENT}" text is passed as written.
 */
package app.faq.tracking.screen

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class FaqScreenTracker(private val context: Context) {
    private val tracker: GoogleTracker by lazy { GoogleTracker(context) }

    fun trackButton(button: String) {
        tracker.sendPlanEvent(
            "AppExemplo-{SEGMENT}-Duvidas",
            "${CustomerSession.instance.planLabel}-$button",
            "",
            CustomerSession.instance.planLabel
        )
    }

    fun trackMenuItem(menuItem: String) {
        tracker.sendPlanEvent(
            "AppExemplo-{SEGMENT}-Duvidas",
            "${CustomerSession.instance.planLabel}-Menu",
            "${CustomerSession.instance.planLabel}-$menuItem",
            CustomerSession.instance.planLabel
        )
    }

    /**
     * For example, plan label "P", module "Conta" and question "Saldo" give "P-Conta" and
     * "P-Saldo".
     */
    fun trackQuestion(moduloFaq: String, question: String) {
        tracker.sendPlanEvent(
            "AppExemplo-{SEGMENT}-Duvidas",
            "${CustomerSession.instance.planLabel}-$moduloFaq",
            "${CustomerSession.instance.planLabel}-$question",
            CustomerSession.instance.planLabel
        )
    }
}
