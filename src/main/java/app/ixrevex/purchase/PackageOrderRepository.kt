/*
 * Places data-package orders and prepares credit-card payment for them. The init block sets the
 * inherited context before anything else runs, so the lazily created RenlaTraRepository and
 * PluginOfferManager receive it on first use. Auth and card-token calls go through
 * RenlaTraRepository. placeOrder turns the selected PackageDomain into a single-item
 * ProductOrderPostDomain and passes it to PluginOfferManager along with the logged msisdn and the
 * payment form.
 */
package app.ixrevex.purchase

import android.content.Context

import com.accenture.valrobex.model.productOffering.ProductOrderResponse
import com.valrobex.core.manager.ProfileManager
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum
import com.valrobex.feature.ixrevex.model.domain.CustomerPostDomain
import com.valrobex.feature.ixrevex.model.domain.OrderItemPostDomain
import com.valrobex.feature.ixrevex.model.domain.PackageDomain
import com.valrobex.feature.ixrevex.model.domain.PartnerPostDomain
import com.valrobex.feature.ixrevex.model.domain.PaymentPostDomain
import com.valrobex.feature.ixrevex.model.domain.ProductOfferingPostDomain
import com.valrobex.feature.ixrevex.model.domain.ProductOrderPostDomain
import com.valrobex.feature.ixrevex.model.domain.ProductPostDomain
import com.valrobex.feature.ixrevex.model.domain.ProductPricePostDomain

import app.valrobex.network.EnvironmentConfig
import app.ui.base3.CustomerDataProvider
import app.offer.plugin.PluginOfferManager
import app.selvilor.RenlaTraRepository
import app.selvilor.M4uCreditCardTokenRequest
import app.selvilor.M4uCreditCardTokenResponse

import io.reactivex.Observable

class PackageOrderRepository(context: Context) : CustomerDataProvider() {

    /**
     * Both lazy delegates below read context, so it has to be assigned before either is first
     * accessed.
     */
    init {
        this.context = context
    }

    private val renlaTra: RenlaTraRepository by lazy {
        RenlaTraRepository(context)
    }

    private val offerManager: PluginOfferManager by lazy {
        PluginOfferManager(context)
    }

    fun getOrderService(): PluginOfferManager = offerManager

    fun getCreditCardPaymentUrl(): String = EnvironmentConfig.getM4UCreditCardPaymentUrl()

    /**
     * Emits only the value of the Authorization-Token header from each auth response, not its
     * body.
     */
    fun fetchAuthToken(): Observable<String> =
        getRechargeService().requestAuthTokens().map { it.headers().get(AUTH_TOKEN_HEADER) }

    fun getRechargeService(): RenlaTraRepository = renlaTra

    /**
     * The card token request carries the logged msisdn, a document number and the callback URL,
     * which may be null.
     */
    fun requestCreditCardToken(callbackUrl: String?): Observable<M4uCreditCardTokenResponse> {
        val customer = customerInfo
        // Uses the customer's socialSecNo when customerInfo is present, otherwise
        // ProfileManager.contractCode as text.
        val socialSecNo: String =
            if (customer != null) customer.socialSecNo else ProfileManager.contractCode.toString()
        return getRechargeService().createCreditCardAuthCode(
            M4uCreditCardTokenRequest(
                loggedMsisdn.toString(),
                socialSecNo,
                callbackUrl
            )
        )
    }

    fun placeOrder(
        selectedPackage: PackageDomain,
        currentId: String,
        paymentForm: String?
    ): Observable<ProductOrderResponse> {
        val orderDomain = buildOrderDomain(selectedPackage, currentId, paymentForm)
        // When payment is by recharge balance, an empty string is sent instead of the form id. Any
        // other form, including null, is passed through unchanged, because a null paymentForm
        // never equals the id.
        return if (paymentForm.equals(PaymentFormEnum.RECHARGE_BALANCE.id))
            offerManager.placeOrderWithDomain(orderDomain, loggedMsisdn.toString(), "")
        else offerManager.placeOrderWithDomain(orderDomain, loggedMsisdn.toString(), paymentForm)
    }

    /**
     * Builds one order item per call, with the customer identified by ProfileManager.loggedMsisdn
     * rather than by the inherited loggedMsisdn.
     */
    private fun buildOrderDomain(
        selectedPackage: PackageDomain,
        currentId: String,
        paymentForm: String? = null
    ): ProductOrderPostDomain {
        // With no payment form, the order carries a null payment.
        val paymentDomain = paymentForm?.let { PaymentPostDomain(it) }
        val quoteId = selectedPackage.quoteId
        val lastUpdate = selectedPackage.quoteLastUpdate

        // After a safe call, toString() yields the text "null". So a missing priceRate sends
        // paymentRecurrence as "null", and a missing unitMeasure does the same for paymentType.
        return ProductOrderPostDomain(
            customer = CustomerPostDomain(ProfileManager.loggedMsisdn.toString()),
            orderItem = listOf(
                OrderItemPostDomain(
                    product = ProductPostDomain(
                        id = selectedPackage.product?.id,
                        action = selectedPackage.product?.action
                    ),
                    productOffering = ProductOfferingPostDomain(
                        type = selectedPackage.product?.action,
                        value = selectedPackage.priceRate?.getValueWith2Rounds()
                    ),
                    productPrice = ProductPricePostDomain(
                        paymentRecurrence = selectedPackage.priceRate?.flagRecurring.toString(),
                        paymentType = selectedPackage.unitMeasure?.value.toString()
                    ),
                    partner = selectedPackage.partner?.let {
                        // The partner is copied only when the package has one; otherwise the
                        // item's partner stays null.
                        PartnerPostDomain(id = it.id, name = it.name)
                    }
                )
            ),
            payment = paymentDomain,
            quoteId = quoteId,
            lastUpdateDate = lastUpdate
        )
    }

    companion object {
        private const val AUTH_TOKEN_HEADER = "Authorization-Token"
    }
}
