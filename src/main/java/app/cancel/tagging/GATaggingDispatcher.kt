/*
 * Turns a GATagging request into a Google Analytics event for the cancellation flows. Each of the
 * three tracking methods leads to dispatchTagging. It routes by the template's tagging id when one
 * is present. Otherwise it routes by the flow type stored in the ModuleHawk cache, and then by
 * screen and position. Each send method builds fallback category, event and label strings.
 * sendTagging prefers template-supplied values over these fallbacks, or sends the fallbacks
 * unchanged when there is no tagging at all. Unmatched screens or positions in the eligible and
 * quit flows throw IllegalArgumentException.
 */
package app.cancel.tagging

import android.content.Context
import app.segment.base.GoogleTracker
import app.cancel.flow.CancelFlowType
import app.cancellation.tracking.CancellationTrackingKeys
import app.session.CustomerSession
import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Tagging

class GATaggingDispatcher(private val context: Context) {

    private val analytics = GoogleTracker(context)

    /**
     * Read from the cache on every access. If the stored value is not a CancelFlowType the cast
     * throws, so the flow must be saved before any flow-based dispatch.
     */
    val cancellationFlow: CancelFlowType get() = ModuleHawk.get("CANCELLATION_FLOW") as CancelFlowType

    /**
     * Any stored Number is accepted and truncated to Int, so 500L gives 500. It is read again each
     * time an error label is built.
     */
    private val cancellationResponseCode: Int get() = (ModuleHawk.get("CANCELLATION_RESPONSE_CODE_KEY") as Number).toInt()

    // Prefers the template's value, else the fallback with the segment placeholder replaced
    private fun resolveValue(fromJson: String?, fallback: String): String =
        fromJson.takeUnless { it.isNullOrEmpty() } ?: replaceSegmentPlaceholder(fallback)

    /**
     * Only the bare word is replaced, so the braces in the fallback templates stay:
     * "{SEGMENT}-Sucesso" becomes "{PlanType-PlanLicense}-Sucesso".
     */
    private fun replaceSegmentPlaceholder(text: String): String =
        if (text.contains("SEGMENT")) text.replace("SEGMENT", "PlanType-PlanLicense") else text

    /**
     * With a template tagging, category, action and label each fall back on their own, so a partly
     * filled template mixes both sources. A null googleAnalytics block uses all three fallbacks.
     */
    private fun sendTagging(tagging: Tagging?, fallbackCat: String, fallbackAct: String, fallbackLab: String) {
        tagging?.let {
            analytics.sendPlanEvent(
                category = resolveValue(it.googleAnalytics?.category, fallbackCat),
                eventAction = resolveValue(it.googleAnalytics?.action, fallbackAct),
                eventLabel = resolveValue(it.googleAnalytics?.label, fallbackLab),
                namespace = CustomerSession.getPlanLabel(),
                action = CustomerSession.getCustomerType()
            )
        } ?: run {
            // Without a template tagging, the fallback strings are sent as built, with no
            // placeholder replacement, after a fixed first argument.
            analytics.trackEvent(
                "SampleCarrier",
                fallbackCat,
                fallbackAct,
                fallbackLab,
                CustomerSession.getPlanLabel(),
                CustomerSession.getCustomerType()
            )
        }
    }

    /**
     * Returning Nothing lets this call stand as a branch of the when expressions below.
     */
    private fun invalidParameter(): Nothing {
        throw IllegalArgumentException("Parâmetro Inválido para disparo de tagueamento")
    }

    /**
     * track and trackEvent behave the same way: the given tagging decides whether routing uses its
     * id.
     */
    fun track(gaTagging: GATagging) =
        gaTagging.run { dispatchTagging(gaTagging) }

    /**
     * The tagging is always null here, so dispatch always goes by the cached flow type and never
     * by tagging id.
     */
    fun trackTemplate(templateScreen: TemplateKeysEnum, screenPos: Int, dynamicText: String?){
        val gaTagging = GATagging(
            screen = templateScreen,
            screenPos = screenPos,
            tagging = null,
            dynamicText = dynamicText
        )
        gaTagging.run { dispatchTagging(gaTagging) }
    }

    fun trackEvent(gaTagging: GATagging) =
        gaTagging.run { dispatchTagging(gaTagging) }

    private fun dispatchTagging(gaTagging: GATagging) {
        when {
            // A null tagging, a null googleAnalytics block, or a null or empty id all count as
            // having no id.
            gaTagging.tagging?.googleAnalytics?.id.isNullOrEmpty() -> dispatchByFlow(gaTagging)
            else -> dispatchByTaggingId(gaTagging)
        }
    }

    private fun dispatchByFlow(gaTagging: GATagging) {
        // CANCEL_NOT_ELIGIBLE sends the line error whatever the screen, and
        // QUIT_CANCEL_NOT_ELIGIBLE sends the request error. Any other flow value sends nothing.
        when(cancellationFlow) {
            CancelFlowType.CANCEL_ELIGIBLE -> dispatchByScreen(gaTagging)
            CancelFlowType.CANCEL_NOT_ELIGIBLE -> sendErrorLine(gaTagging)
            CancelFlowType.QUIT_CANCEL -> dispatchQuitFlow(gaTagging)
            CancelFlowType.QUIT_CANCEL_NOT_ELIGIBLE -> sendRequestError(gaTagging)
            else -> {}
        }
    }

    private fun dispatchByScreen(gaTagging: GATagging) {
        // Screens outside this list throw rather than being skipped.
        when(gaTagging.screen){
            TemplateKeysEnum.TEMPLATE_INFORMATION_LIST -> sendLineInformation(gaTagging)
            TemplateKeysEnum.TEMPLATE_CANCEL_TYPE -> sendCancelType(gaTagging)
            TemplateKeysEnum.TEMPLATE_DOCUMENT -> sendVerification(gaTagging)
            TemplateKeysEnum.TEMPLATE_CANCELLATION -> sendLineStep(gaTagging)
            TemplateKeysEnum.TEMPLATE_PROTOCOL -> sendProtocol(gaTagging)
            TemplateKeysEnum.TEMPLATE_RESULT -> sendSuccessLine(gaTagging)
            TemplateKeysEnum.TEMPLATE_ERROR -> sendErrorLine(gaTagging)
            else -> invalidParameter()
        }
    }

    private fun dispatchByTaggingId(gaTagging: GATagging){
        // An id that is not among the tracking keys sends nothing. An id listed more than once
        // sends one event per match.
        CancellationTrackingKeys.getTrackingKeys().forEach { key ->
            when(key) {
                gaTagging.tagging?.googleAnalytics?.id -> gaTagging.run {
                    // Both GA.CANCELAMENTO.LINHA.03 and GA.CANCELAMENTO.LINHA.05 map to the
                    // identity check. A key that matches but has no branch here throws.
                    when(tagging?.googleAnalytics?.id) {
                        "GA.CANCELAMENTO.LINHA.02" -> sendLineStep(gaTagging)
                        "GA.CANCELAMENTO.LINHA.03" -> sendVerification(gaTagging)
                        "GA.CANCELAMENTO.LINHA.04" -> sendLineInformation(gaTagging)
                        "GA.CANCELAMENTO.LINHA.05" -> sendVerification(gaTagging)
                        "GA.CANCELAMENTO.LINHA.06" -> sendProtocol(gaTagging)
                        "GA.CANCELAMENTO.LINHA.07" -> sendSuccessLine(gaTagging)
                        "GA.CANCELAMENTO.LINHA.08" -> sendErrorLine(gaTagging)
                        "GA.CANCELAMENTO.SOLICITACAO.02" -> sendRequestStep(gaTagging)
                        "GA.CANCELAMENTO.SOLICITACAO.03" -> sendCancelConfirmation(gaTagging)
                        "GA.CANCELAMENTO.SOLICITACAO.04" -> sendRequestSuccess(gaTagging)
                        "GA.CANCELAMENTO.SOLICITACAO.05" -> sendRequestError(gaTagging)
                        else -> throw IllegalArgumentException("tagging.id não encontrado")
                    }
                }
            }
        }
    }

    private fun sendVerification(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Linha"
        val event = "{SEGMENT}-Verificacao-De-Identidade"
        // A null dynamicText is rendered as the text null, giving "{SEGMENT}-null".
        val label = "{SEGMENT}-${gaTagging.dynamicText}"
        sendTagging(tagging, category, event, label)
    }

    private fun sendRequestSuccess(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Solicitacao"
        val event = "SampleCarrier-{SEGMENT}-Sucesso"
        // An empty fallback label stays empty after placeholder replacement.
        sendTagging(tagging, category, event, "")
    }

    private fun sendSuccessLine(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Linha"
        val event = "{SEGMENT}-Sucesso"
        sendTagging(tagging, category, event, "")
    }

    private fun sendErrorLine(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Linha"
        val event = "{SEGMENT}-Erro"
        // With a cached response code of 500, the fallback label is "{SEGMENT}-500".
        val label = "{SEGMENT}-$cancellationResponseCode"
        sendTagging(tagging, category, event, label)
    }

    private fun sendProtocol(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Linha"
        val event = "{SEGMENT}-Envio-De-Protocolo"
        val label = "{SEGMENT}-${gaTagging.dynamicText}"
        sendTagging(tagging, category, event, label)
    }

    private fun sendLineInformation(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Linha"
        val event = "{SEGMENT}-Informacoes-Sobre-O-Cancelamento"
        val label = "{SEGMENT}-${gaTagging.dynamicText}"
        sendTagging(tagging, category, event, label)
    }

    private fun sendLineStep(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Linha"
        // Here the dynamic text becomes the event itself, and the label is left empty.
        val event = "{SEGMENT}-${gaTagging.dynamicText}"
        sendTagging(tagging, category, event, "")
    }

    private fun sendCancelType(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Linha"
        val event = "{SEGMENT}-Tipo-De-Cancelamento"
        val label = "{SEGMENT}-${gaTagging.dynamicText}"
        sendTagging(tagging, category, event, label)
    }

    private fun dispatchQuitFlow(gaTagging: GATagging) {
        when(gaTagging.screen){
            TemplateKeysEnum.TEMPLATE_CANCEL_REQUEST -> {
                // Position 1 is the request step and position 2 is the confirmation on the same
                // template; any other position throws.
                when (gaTagging.screenPos) {
                    1 -> sendRequestStep(gaTagging)
                    2 -> sendCancelConfirmation(gaTagging)
                    else -> invalidParameter()
                }
            }
            TemplateKeysEnum.TEMPLATE_RESULT -> sendRequestSuccess(gaTagging)
            TemplateKeysEnum.TEMPLATE_ERROR -> sendRequestError(gaTagging)
            else -> invalidParameter()
        }
    }

    private fun sendRequestStep(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Solicitacao"
        val event = "SampleCarrier-{SEGMENT}-${gaTagging.dynamicText}"
        sendTagging(tagging, category, event, "")
    }

    private fun sendCancelConfirmation(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Solicitacao"
        val event = "SampleCarrier-{SEGMENT}-Confirmacao-De-Cancelamento"
        val label = "SampleCarrier-{SEGMENT}-${gaTagging.dynamicText}"
        sendTagging(tagging, category, event, label)
    }

    private fun sendRequestError(gaTagging: GATagging) = gaTagging.run {
        val category = "SampleCarrier-{SEGMENT}-Cancelamento-De-Solicitacao"
        val event = "SampleCarrier-{SEGMENT}-Erro"
        // Uses the same response-code label as sendErrorLine, but under the request category and
        // with the carrier prefix.
        val label = "SampleCarrier-{SEGMENT}-$cancellationResponseCode"
        sendTagging(tagging, category, event, label)
    }
}
