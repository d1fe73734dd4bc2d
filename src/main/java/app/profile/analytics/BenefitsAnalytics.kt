/*
 * Builds action and label strings for profile benefit events and sends them through a lazily
 * created GoogleTracker together with the session's plan label. The category is always the same
 * string, with "{SEGMENT}" left as written. Without a context no tracker is created, and every
 * call is skipped.
 */
package app.profile.analytics

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class BenefitsAnalytics(private val context: Context?) {
    private val tracker by lazy { context?.let { GoogleTracker(it) } }

    fun trackAddonsContracted(benefits: String, text: String?) {
        tracker?.sendPlanEvent(
            "AppExampleBrand-{SEGMENT}-Meu-Perfil",
            String.format("{SEGMENT}-Adicionais-Contratados-%s", benefits),
            String.format("{SEGMENT}-%s-%s", benefits, text),
            CustomerSession.planLabel
        )
    }

    /**
     * Unlike the other methods, this one also puts the plan label at the front of the action
     * string, read at the moment of the call.
     */
    fun trackAddonManage(benefits: String) {
        tracker?.sendPlanEvent(
            "AppExampleBrand-{SEGMENT}-Meu-Perfil",
            String.format("%s-Adicional-Sem-Custo-%s-Gerenciar", CustomerSession.planLabel, benefits),
            "",
            CustomerSession.planLabel
        )
    }

    /**
     * String concatenation turns a null addon or info into "null", so addon "X" with null info
     * yields "{SEGMENT}-Adicional-Sem-Custo-X-null".
     */
    fun trackFreeAddonWithType(addon: String?, info: String?) {
        tracker?.sendPlanEvent(
            "AppExampleBrand-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Adicional-Sem-Custo-" + addon + "-" + info,
            null,
            CustomerSession.planLabel
        )
    }

    fun trackFreeAddon(addon: String?) {
        tracker?.sendPlanEvent(
            "AppExampleBrand-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Adicional-Sem-Custo-" + addon,
            null,
            CustomerSession.planLabel
        )
    }
}
