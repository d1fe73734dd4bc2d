/*
 * Loads the recharge balance, checks plugin eligibility and places data-package orders, and each
 * call is keyed by the inherited loggedMsisdn. The init block assigns the context first, so the
 * lazily created BalanceLoader and PluginOfferManager can use it when they are first accessed.
 * placeOrder builds a single-item ProductOrder from the selected package and hands it to
 * PluginOfferManager. Unlike the payment-aware order path, this order carries no payment, partner
 * or quote data.
 */
package app.ixrevex.purchase

import android.content.Context

import com.accenture.valrobex.model.productOffering.OrderCustomer
import com.accenture.valrobex.model.productOffering.Product
import com.accenture.valrobex.model.productOffering.ProductOffering
import com.accenture.valrobex.model.productOffering.ProductOfferingQualificationItem
import com.accenture.valrobex.model.productOffering.ProductOrder
import com.accenture.valrobex.model.productOffering.ProductOrderResponse
import com.valrobex.data.entity.balance.BalanceEntity
import com.valrobex.feature.ixrevex.model.domain.PackageDomain
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain

import app.ui.base3.CustomerDataProvider
import app.offer.plugin.PluginOfferManager
import app.balance2.BalanceLoader

import io.reactivex.Observable

class PluginOrderRepository(context: Context) : CustomerDataProvider() {

    init {
        this.context = context
    }

    private val balanceLoader: BalanceLoader by lazy {
        BalanceLoader(context)
    }

    private val offerManager: PluginOfferManager by lazy {
        PluginOfferManager(context)
    }

    /**
     * The "recarga" filter limits the loaded balances to the recharge balance.
     */
    fun fetchRechargeBalance(): Observable<List<BalanceEntity>> =
        getBalanceService().loadBalance(loggedMsisdn.toString(), FILTER_RECHARGE)

    fun getOrderService(): PluginOfferManager = offerManager

    fun getBalanceService(): BalanceLoader = balanceLoader

    /**
     * Asks about a single eligibility type, the data-package code, and passes false as the third
     * argument.
     */
    fun fetchEligibility(): Observable<PluginEligibilityDomain> =
        getOrderService().requestPluginEligibility(loggedMsisdn.toString(), getEligibilityTypes(), false)

    private fun getEligibilityTypes(): List<Int> = listOf(ELIGIBILITY_DATA_PACKAGES)

    /**
     * The msisdn is sent twice: inside the order's customer and as the second argument.
     */
    fun placeOrder(selectedPackage: PackageDomain): Observable<ProductOrderResponse> =
        offerManager.placeOrder(buildOrder(selectedPackage), loggedMsisdn.toString())

    /**
     * The product is identified by the package's commercialCode, and its other six fields are left
     * null. A missing product or action sends an empty offering type, while a missing priceRate
     * leaves value null.
     */
    private fun buildOrder(selectedPackage: PackageDomain): ProductOrder = ProductOrder(
        customer = OrderCustomer(loggedMsisdn.toString()),
        orderItem = listOf(
            ProductOfferingQualificationItem(
                productOffering = ProductOffering(
                    type = selectedPackage.product?.action.orEmpty(),
                    value = selectedPackage.priceRate?.getValueWith2Rounds()
                ),
                product = Product(selectedPackage.commercialCode, null, null, null, null, null, null)
            )
        )
    )

    companion object {
        private const val FILTER_RECHARGE = "recarga"
        // This is the only code getEligibilityTypes sends in the eligibility request.
        private const val ELIGIBILITY_DATA_PACKAGES = 2
    }

}
