/*
 * Fetches the customer's recharge balance and the list of data-package offers, and checks whether
 * a balance covers a package price. Both fetches read the phone number from CustomerSession and
 * share one lazily built ServiceConnector, but they go to different base URLs and APIs. The offer
 * request is built from category and subcategory ids that ClassificationPreferences looks up by
 * name. hasEnoughBalance works on strings, so it can compare balance and price text directly.
 */
package app.ixrevex.purchase

import android.content.Context

import com.valrobex.network.feature.balance.data.source.remote.api.BalanceApi
import com.valrobex.network.feature.balance.model.entity.BalanceEntity
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import com.valrobex.network.feature.purchase.data.source.remote.api.PurchaseApi
import com.valrobex.network.feature.purchase.model.entity.Categories
import com.valrobex.network.feature.purchase.model.entity.OfferPostDomain
import com.valrobex.network.feature.purchase.model.entity.SubCategories
import com.valrobex.network.service.ServiceConnector

import app.session.CustomerSession
import app.auth.session.AccessControlHolder
import app.config3.EnvironmentUrls

import io.reactivex.Observable

class BalanceOfferService {

    private var cachedValue: String = ""
    /**
     * Created on the first fetch and then reused by both fetchBalance and fetchOffers.
     */
    private val connector: ServiceConnector by lazy { ServiceConnector() }

    fun fetchBalance(): Observable<List<BalanceEntity>> =
        connector.createApi(EnvironmentUrls.getBusinessBaseUrl(), BalanceApi::class.java)
            .getBalance(AccessControlHolder.getAuthorizationHeader(), CustomerSession.instance.phone, FILTER_RECHARGE)

    /**
     * Accepts a comma as the decimal separator, so "12,50" becomes 12.5; text that is not numeric
     * throws NumberFormatException.
     */
    private fun String.parseDecimal(): Double = replace(",", ".").toDouble()

    fun getCachedValue(): String = cachedValue

    fun fetchOffers(context: Context): Observable<OfferResponse> {
        // Both ids are looked up by name, so the request asks only for the data-package
        // subcategory inside the plugins category.
        val pluginsCategoryId = ClassificationPreferences.getCategoryIdByName(context, CATEGORY_PLUGINS)
        val dataPackageId = ClassificationPreferences.getSubCategoryIdByName(context, CATEGORY_PLUGINS, CATEGORY_PACKAGE)

        val subCategories = arrayListOf(SubCategories(dataPackageId))
        val categories = arrayListOf(Categories(pluginsCategoryId, subCategories))

        // Requests the full list rather than the best offer, with an empty consult type.
        val requestBody = OfferPostDomain(
            msisdn = CustomerSession.instance.phone,
            bestOffer = false,
            channel = PLATFORM_ANDROID,
            consultType = "",
            categories = categories
        )

        return connector.createPmidApi(EnvironmentUrls.getPmidUrl(), PurchaseApi::class.java)
            .getPurchaseList(requestBody)
    }

    companion object {
        private const val FILTER_RECHARGE = "recarga"
        private const val CATEGORY_PLUGINS = "PLUGINS"
        private const val CATEGORY_PACKAGE = "Pacotes de Dados"
        private const val PLATFORM_ANDROID = "APP"
    }

    /**
     * Parses both values as decimals, so balance "10,00" against price "9,99" gives 10.0 >= 9.99,
     * which is true.
     */
    fun hasEnoughBalance(balance: String, packageValue: String): Boolean {
        try {
            val orderDecimal = packageValue.parseDecimal()
            val balanceDecimal = balance.parseDecimal()
            return balanceDecimal >= orderDecimal
        } catch (ignored: Exception) { }
        // Reached only when either value fails to parse, and compares the texts character by
        // character, so "9" >= "10" is true because '9' sorts after '1'.
        return balance >= packageValue
    }
}
