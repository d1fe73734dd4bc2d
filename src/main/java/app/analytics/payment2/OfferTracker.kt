package app.analytics.payment2

import android.content.Context
import app.analytics.base.FirebaseTracker
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum

/**
 * Written from its callers (AdditionalPluginOfferFragment, IxreVexPaymentOptionFragment): the
 * offer's clicks and its payment steps, sent like the trackers of analytics.offers. With a null
 * context nothing is sent.
 */
class OfferTracker(private val context: Context?) {

    private val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it) } }

    private fun send(label: String) {
        tracker?.sendEvent("events_app", "Disparos", label, "Ofertas_Pagamento", "")
    }

    private fun slug(label: String?): String? = tracker?.slugify(label)

    fun trackOfferClick(offerName: String?) = send("Ofertas_${slug(offerName)}-Clique")

    fun trackOfferContinue(offerName: String?) = send("Ofertas_${slug(offerName)}-Continuar")

    fun trackOfferPayment(paymentMethod: PaymentFormEnum, offerName: String?) =
        send("Ofertas_${slug(offerName)}-${slug(paymentMethod.description)}")

    fun trackPaymentConfirm(paymentMethod: PaymentFormEnum, offerName: String?) =
        send("Ofertas_${slug(offerName)}-${slug(paymentMethod.description)}-Confirmar")

    fun trackPaymentCloseConfirm(paymentMethod: PaymentFormEnum, offerName: String?) =
        send("Ofertas_${slug(offerName)}-${slug(paymentMethod.description)}-Fechar")

    fun trackPaymentSuccess(paymentMethod: PaymentFormEnum, offerName: String?) =
        send("Ofertas_${slug(offerName)}-${slug(paymentMethod.description)}-Sucesso")
}
