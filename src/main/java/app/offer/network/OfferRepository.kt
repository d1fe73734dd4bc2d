package app.offer.network

import app.auth.session.AccessControlHolder
import app.config3.EnvironmentUrls
import app.renlatra.RenlaTraApi
import app.session.CustomerSession
import com.lanlevio.module.data.source.remote.URLs
import com.valrobex.network.feature.offer.model.entity.OfferPaymentMethodRequest
import com.valrobex.network.feature.offer.model.entity.OfferProductRequest
import com.valrobex.network.feature.offer.model.entity.OfferRecurrenceRequest
import com.valrobex.network.feature.offer.model.entity.OfferRequest
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import com.valrobex.network.feature.purchase.data.source.remote.api.PurchaseApi
import com.valrobex.network.feature.purchase.model.entity.ProductOrderResponse
import com.valrobex.network.service.ServiceConnector
import io.reactivex.Observable

/**
 * Written from its callers (the add-on payment presenters): buys one offer of an offers answer for
 * the signed-in line, and fetches the partner token that opens the card payment page.
 */
class OfferRepository {

    private val connector: ServiceConnector by lazy { ServiceConnector() }

    /**
     * The offer is bought under the answer's quote, with its first price recurrence; the payment
     * method and the card transaction, when given, go with it.
     */
    fun acquirePackage(
        offerResponse: OfferResponse,
        offerId: String?,
        paymentMethodId: String?,
        transactionId: String?
    ): Observable<ProductOrderResponse> {
        val recurrence = offerResponse.offers?.firstOrNull { it.id == offerId }
            ?.price?.firstOrNull()?.recurrence?.firstOrNull()
        val order = OfferRequest(
            msisdn = CustomerSession.instance.phone,
            channel = "APP",
            action = OfferRequest.ACTION_ADD,
            quoteId = offerResponse.quoteId.orEmpty(),
            quoteLastUpdated = offerResponse.lastUpdateDate.orEmpty(),
            product = listOf(
                OfferProductRequest(
                    offerId,
                    recurrence?.let { OfferRecurrenceRequest(it.id, null) },
                    OfferPaymentMethodRequest(paymentMethodId, transactionId)
                )
            )
        )
        return connector.createPmidApi(EnvironmentUrls.getPmidUrl(), PurchaseApi::class.java)
            .postPackageAcquisition(AccessControlHolder.getAuthorizationHeader(), order = order)
    }

    /** The partner's Authorization-Token header; without one the stream ends in an error. */
    fun fetchRenlaTra(): Observable<String> =
        connector.createApi(URLs.renlaTraEndpoint, RenlaTraApi::class.java)
            .getRenlaTra(AccessControlHolder.getAuthorizationHeader())
            .map { it.headers().get("Authorization-Token") }
}
