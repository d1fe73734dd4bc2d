/*
 * Sends home-screen card and interaction events through GoogleTracker, each built from fixed
 * category, action and label strings carrying a literal {SEGMENT} token, plus the session plan
 * label read from CustomerSession at call time. Two methods reuse one lazily created tracker,
 * while the rest build a fresh GoogleTracker per call, so no call order is required.
 */
package app.dashboard.events

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class HomeCardTracker(private val context: Context) {
    /**
     * Created on first use by trackManageInternet or trackFamilyLimitReached and reused
     * afterwards; the other methods never touch it.
     */
    private val tracker: GoogleTracker by lazy { GoogleTracker(context) }

    fun trackScreen(screenName: String) {
        tracker.sendScreenView(CustomerSession.getPlanLabel(), screenName, CustomerSession.getCustomerType())
    }

    /**
     * The only event here that also passes the customer type, as a fifth argument.
     */
    fun trackManageInternet() {
        tracker.sendPlanEvent("AppSampleTelco-{SEGMENT}-Home",
                "{SEGMENT}-Gerenciar-Internet",
                "{SEGMENT}-Gerenciar",
                CustomerSession.getPlanLabel(),
                CustomerSession.getCustomerType())
    }

    fun trackCardBlockedClose() {
        GoogleTracker(context).sendPlanEvent("AppSampleTelco-{SEGMENT}-Home",
                "{SEGMENT}-Card-Plano-Bloqueado",
                "{SEGMENT}-Fechar",
                CustomerSession.getPlanLabel())
    }

    /**
     * Spaces in the button name become hyphens, so "Ver Plano" yields the label
     * "{SEGMENT}-Ver-Plano".
     */
    fun trackCardBlockedPlan(btnSideName: String) {
        GoogleTracker(context).sendPlanEvent("AppSampleTelco-{SEGMENT}-Home",
                "{SEGMENT}-Card-Plano-Bloqueado",
                String.format("{SEGMENT}-%s", btnSideName.replace(" ", "-")),
                CustomerSession.getPlanLabel())
    }

    fun trackSidebarCardClick(option: String) {
        GoogleTracker(context).sendPlanEvent("AppSampleTelco-{SEGMENT}-Home",
                "{SEGMENT}-Religa-Em-Confianca",
                String.format("{SEGMENT}-%s", option),
                CustomerSession.getPlanLabel())
    }

    /**
     * Sends no label, only category, action and plan label.
     */
    fun trackReconnectClick() {
        GoogleTracker(context).sendPlanEvent("AppSampleTelco-{SEGMENT}-Religa-Interceptacao",
                "{SEGMENT}-Religa-em-Confianca",
                null,
                CustomerSession.getPlanLabel())
    }

    fun trackReconnectCloseClick() {
        GoogleTracker(context).sendPlanEvent("AppSampleTelco-{SEGMENT}-Religa-Interceptacao",
                "{SEGMENT}-Religa-em-Confianca-Fechar",
                null,
                CustomerSession.getPlanLabel())
    }

    /**
     * String.format renders a null name as the text null, giving "{SEGMENT}-null".
     */
    fun trackFamilyLimitReached(selectedName: String?) {
        tracker.sendPlanEvent("AppSampleTelco-{SEGMENT}-Familia",
                "{SEGMENT}-Limite-Pessoas-Atingido",
                String.format("{SEGMENT}-%s", selectedName),
                CustomerSession.getPlanLabel())
    }

    fun trackRequestSentClose() {
        GoogleTracker(context).sendPlanEvent("AppSampleTelco-{SEGMENT}-Home",
                "{SEGMENT}-Religa-Em-Confianca",
                "{SEGMENT}-Solicitacao-Enviada-Fechar",
                CustomerSession.getPlanLabel())
    }
}
