/*
 * Sends Google tracker events for the Home last-bill card through googleTracker. Screen views pass
 * the plan display name, the given screen name and the customer category. Click events pass fixed
 * category, action and label strings that contain a literal {SEGMENT} placeholder, followed by the
 * plan display name and customer category. These methods never replace {SEGMENT} themselves.
 */
package app.analytics.segment

import android.content.Context

import app.segment.base.GoogleTrackerHolder

import com.valrobex.core.manager.ProfileManager

class SegmentTracker(context: Context) : GoogleTrackerHolder(context) {

    /**
     * The argument order here differs from trackEvent: the plan name comes first, before the
     * screen name.
     */
    fun trackScreen(screenName: String) {
        googleTracker.trackScreenWithCategory(
            ProfileManager.planDisplayName,
            screenName,
            ProfileManager.getCustomerCategory()
        )
    }

    fun trackPayBarcode() {
        googleTracker.trackEvent(
            "AppValroBex-{SEGMENT}-Home",
            "{SEGMENT}-Ultima-Conta",
            "{SEGMENT}-Pagar-Com-Codigo-De-Barra",
            ProfileManager.planDisplayName,
            ProfileManager.getCustomerCategory()
        )
    }

    fun trackViewPdf() {
        googleTracker.trackEvent(
            "AppValroBex-{SEGMENT}-Home",
            "{SEGMENT}-Ultima-Conta",
            "{SEGMENT}-Ver-Conta-PDF",
            ProfileManager.planDisplayName,
            ProfileManager.getCustomerCategory()
        )
    }

    fun trackPix() {
        googleTracker.trackEvent(
            "AppValroBex-{SEGMENT}-Home",
            "{SEGMENT}-Ultima-Conta",
            "{SEGMENT}-Pagamento-Pix",
            ProfileManager.planDisplayName,
            ProfileManager.getCustomerCategory()
        )
    }

    fun trackViewAllAccounts() {
        googleTracker.trackEvent(
            "AppValroBex-{SEGMENT}-Home",
            "{SEGMENT}-Ultima-Conta",
            "{SEGMENT}-Ver-Todas-As-Contas",
            ProfileManager.planDisplayName,
            ProfileManager.getCustomerCategory()
        )
    }

    /**
     * Like the other four click methods, only the third string differs, so all five share one
     * category and action.
     */
    fun trackPayWithC6() {
        googleTracker.trackEvent(
            "AppValroBex-{SEGMENT}-Home",
            "{SEGMENT}-Ultima-Conta",
            "{SEGMENT}-Pagar-Agora-Com-Banco-C6",
            ProfileManager.planDisplayName,
            ProfileManager.getCustomerCategory()
        )
    }
}
