/*
 * Sends GoogleTracker event hits for the segment benefit flow, each with a category from the
 * companion, an action, a label and the CustomerSession plan label. The context is non-null, so
 * the tracker is always created when first used, and every method sends. "{SEGMENT}" sits in plain
 * literals and is sent as literal text.
 */
package app.analytics.premium

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

internal class SegmentBenefitTracker(private val context: Context) {

    private val analytics by lazy { GoogleTracker(context) }

    /**
     * {@code '{SEGMENT}-{SERVICE}-{CUSTOMER_TYPE}-{CUSTOMER_PLAN}-Sucesso'}
     */
    fun trackSuccess(service: String?, customerType: String?, customerPlan: String?, contractId: String?) {
        // Nullable arguments appear as "null" in the text. For example, a null contractId gives
        // the label "{SEGMENT}-null".
        analytics.sendEventHit(
            EVENT_SAMPLING,
            "{SEGMENT}-$service-$customerType-$customerPlan-Sucesso",
            "{SEGMENT}-$contractId",
            CustomerSession.planLabel
        )
    }

    /**
     * {@code '{PLAN}-Escolha-Beneficio-Premium-{SERVICE}-Sucesso'}
     */
    fun trackStoreClose(service: String) {
        // This method and trackSignUpStart share the same category and action. Only the label
        // suffix, "Fechar" or "Fazer-Cadastro", tells them apart.
        analytics.sendEventHit(
            EVENT_STORE,
            "${CustomerSession.planLabel}-Escolha-Beneficio-Premium-$service-Sucesso",
            "{SEGMENT}-Fechar",
            CustomerSession.planLabel
        )
    }

    /**
     * {@code '{PLAN}-Escolha-Beneficio-Premium-{SERVICE}-Sucesso'}
     */
    fun trackSignUpStart(service: String) {
        analytics.sendEventHit(
            EVENT_STORE,
            "${CustomerSession.planLabel}-Escolha-Beneficio-Premium-$service-Sucesso",
            "{SEGMENT}-Fazer-Cadastro",
            CustomerSession.planLabel
        )
    }

    companion object {
        private const val EVENT_SAMPLING = "AppSample-{SEGMENT}-Contratacao"
        private const val EVENT_STORE = "AppSample-{SEGMENT}-Loja"
    }
}
