package hub.payment.repository

import android.content.Context
import app.config3.EnvironmentUrls
import app.dashboard.analytics.DashboardAnalytics
import app.ixrevex.purchase.RechargeBalanceRepository
import app.offer.network.OfferRepository
import app.session.CustomerSession
import app.ui.helpers.ViewUtils
import com.valrobex.data.entity.balance.BalanceEntity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.HubPaymentMethod
import com.valrobex.network.feature.hub.offer.data.source.remote.api.HubOfferApi
import com.valrobex.network.feature.hub.offer.model.entity.HubOfferPaymentMethodRequest
import com.valrobex.network.feature.hub.offer.model.entity.HubOfferProductRequest
import com.valrobex.network.feature.hub.offer.model.entity.HubOfferRequest
import com.valrobex.network.feature.hub.offer.model.entity.ProtocolResponse
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written from its caller (HubPaymentViewModel): the hire goes to the hub offers API as an "add" order of the offer for
 * the signed-in line, paid with the chosen method; the partner token and the line's recharge balance come from the
 * existing offer and balance repositories.
 */
class HubPaymentRepository(private val context: Context) {

    private val connector by lazy { ServiceConnector() }

    suspend fun getRenlaTra(): String =
        withContext(Dispatchers.IO) { OfferRepository().fetchRenlaTra().blockingFirst() }

    suspend fun getBucketRecharge2(): List<BalanceEntity> =
        withContext(Dispatchers.IO) { RechargeBalanceRepository(context).fetchRechargeBalance().blockingFirst() }

    // featureGroupId has no field in the hub's offer request
    suspend fun hireOffer2(offer: HubOfferProduct, paymentMethod: HubPaymentMethod?, featureGroupId: String?): ProtocolResponse =
        connector.createPmidApi(EnvironmentUrls.getPmidUrl(), HubOfferApi::class.java).hireOffer(
            HubOfferRequest(
                msisdn = CustomerSession.phone,
                channel = "APP",
                action = HubOfferRequest.ACTION_ADD,
                product = mutableListOf(
                    HubOfferProductRequest(offer.id, null, paymentMethod?.let { HubOfferPaymentMethodRequest(it.id, null) })
                )
            )
        )

    fun trackActivationSuccess(product: HubOfferProduct, paymentMethod: HubPaymentMethod) =
        trackActivation(product, paymentMethod, "Sucesso")

    fun trackActivationFailure(product: HubOfferProduct, paymentMethod: HubPaymentMethod) =
        trackActivation(product, paymentMethod, "Falha")

    private fun trackActivation(product: HubOfferProduct, paymentMethod: HubPaymentMethod, status: String) {
        DashboardAnalytics.track(
            "label" to "Contratacao de servico",
            "value" to product.name,
            "paymentMethod" to paymentMethod.description,
            "status" to status,
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate()
        )
    }
}
