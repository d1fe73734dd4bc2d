/*
 * Builds and sends offer-service requests using settings from the "pmid" config module. At
 * construction it installs that module's credentials on ServiceFactory; it then asks for plugin
 * eligibility and places orders. Each request creates an OfferApi through
 * ServiceFactory.requestPMID with the inherited baseUrl and token. Orders become an OfferRequest
 * through one of two builders, both reading only the first order item and the session phone.
 */
package app.offer.plugin

import android.content.Context
import app.balancehistory.ConfigManager
import app.network.ServiceFactory
import app.plugin.eligibility.PluginEligibilityMapper
import app.session.CustomerSession
import app.ui.base3.TokenManager
import com.accenture.valrobex.model.productOffering.ProductOfferingQualificationItem
import com.accenture.valrobex.model.productOffering.ProductOrder
import com.accenture.valrobex.model.productOffering.ProductOrderResponse
import com.valrobex.feature.ixrevex.model.domain.Categories
import com.valrobex.feature.ixrevex.model.domain.OfferPostDomain
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain
import com.valrobex.feature.ixrevex.model.domain.ProductOrderPostDomain
import com.valrobex.feature.ixrevex.model.domain.SubCategories
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences
import com.valrobex.network.feature.offer.model.entity.OfferPaymentMethodRequest
import com.valrobex.network.feature.offer.model.entity.OfferProductRequest
import com.valrobex.network.feature.offer.model.entity.OfferRecurrenceRequest
import com.valrobex.network.feature.offer.model.entity.OfferRequest
import com.valrobex.network.feature.offer.model.entity.OfferValidityRequest
import io.reactivex.Observable

class PluginOfferManager(context: Context) : TokenManager(context) {

    /**
     * Declared before the init block so that applyCredentials already sees it; placed below init,
     * the field would still be unset when init runs.
     */
    @JvmField val context: Context = context

    init {
        applyCredentials()
    }

    /**
     * Reads the "alternate-version" property as text: "true" in any letter case gives true and any
     * other text gives false. A missing module or key gives null, which drops the
     * Alternative-Version header.
     */
    fun getAlternateVersion(): Boolean? {
        val moduleByName = ConfigManager.getInstance(this.context).config.getModuleByName("pmid")
        return (moduleByName?.propertiesMap?.get("alternate-version") as String?)?.toBoolean()
    }

    /**
     * Parses "flag-best-offer" the same way; requestPluginEligibility treats null as false.
     */
    fun getFlagBestOffer(): Boolean? {
        val moduleByName = ConfigManager.getInstance(this.context).config.getModuleByName("pmid")
        return (moduleByName?.propertiesMap?.get("flag-best-offer") as String?)?.toBoolean()
    }

    fun requestPluginEligibility(cachedMsisdn: String, productTypes: List<Int>, socialNetwork: Boolean): Observable<PluginEligibilityDomain> {

        val categoryId = ClassificationPreferences.getCategoryIdByName(context, "PLUGINS")
        val subCategories = arrayListOf<SubCategories>()

        // Exactly one subcategory of PLUGINS is sent, chosen by socialNetwork: true picks "Redes
        // Sociais" and false picks "Pacotes de Dados".
        if (socialNetwork) {
            subCategories.add(
                SubCategories(
                    ClassificationPreferences.getSubCategoryIdByName(
                        context,
                        "PLUGINS",
                        "Redes Sociais"
                    )
                )
            )
        } else {
            subCategories.add(
                SubCategories(
                    ClassificationPreferences.getSubCategoryIdByName(
                        context,
                        "PLUGINS",
                        "Pacotes de Dados"
                    )
                )
            )
        }

        val category = arrayListOf<Categories>()
        category.add(Categories(categoryId, subCategories))

        val offer = OfferPostDomain(
            cachedMsisdn,
            getFlagBestOffer() ?: false,
            "APP",
            "PRODUTOS_ENRIQUECIDOS",
            category
        )

        // The OfferResponse is mapped inside the Observable, so an exception thrown by the mapper
        // arrives as a stream error.
        return ServiceFactory.requestPMID(baseUrl, OfferApi::class.java, true)
            .postOffer(token, offer)
            .map { PluginEligibilityMapper.toPluginEligibility(it) }
    }

    /**
     * Goes through postOrderingProduct, which creates a new X-Correlation-ID for each call, and
     * takes the header flag from getAlternateVersion.
     */
    fun placeOrder(productOrder: ProductOrder, customerID: String): Observable<ProductOrderResponse> {
        return ServiceFactory.requestPMID(baseUrl, OfferApi::class.java, true)
            .postOrderingProduct(
                authorization = token,
                flagAlternativeVersion = getAlternateVersion(),
                productOrder = buildOfferRequest(productOrder)
        )
    }

    /**
     * Goes through patchOffer, which sends no correlation header; orderNumber ends up in the
     * payment method request.
     */
    fun placeOrderWithDomain(productOrder: ProductOrderPostDomain, customerID: String, orderNumber: String?): Observable<ProductOrderResponse> {
        return ServiceFactory.requestPMID(baseUrl, OfferApi::class.java, true)
            .patchOffer(token, getAlternateVersion(), buildOfferRequestFromDomain(productOrder, orderNumber))
    }

    /**
     * Missing userpass or password values become empty strings. If the pmid module is absent,
     * setCredentials is not called.
     */
    fun applyCredentials() {
        val moduleByName = ConfigManager.getInstance(this.context).config.getModuleByName("pmid")
        if (moduleByName != null) {
            val username: String = moduleByName.propertiesMap.get("userpass") as String? ?: ""
            val password: String = moduleByName.propertiesMap.get("password") as String? ?: ""
            ServiceFactory.setCredentials(username, password)
        }
    }

    /**
     * Only orderItem[0] is read, cast to ProductOfferingQualificationItem, and its product id
     * fills every id slot of the nested requests. The three text fields that the domain builder
     * fills with action, quote id and update date are empty strings here. An empty orderItem list
     * throws IndexOutOfBoundsException.
     */
    fun buildOfferRequest(offer: ProductOrder): OfferRequest {
        return OfferRequest(
            CustomerSession.getPhone(),
            "APP",
            "",
            "",
            "",
            listOf(
                OfferProductRequest(
                    (offer.orderItem[0] as ProductOfferingQualificationItem).product.id,
                    OfferRecurrenceRequest(
                        (offer.orderItem[0] as ProductOfferingQualificationItem).product.id,
                        OfferValidityRequest(
                            (offer.orderItem[0] as ProductOfferingQualificationItem).product.id
                        )
                    ),
                    OfferPaymentMethodRequest(
                        (offer.orderItem[0] as ProductOfferingQualificationItem).product.id,
                        (offer.orderItem[0] as ProductOfferingQualificationItem).product.id
                    )
                )
            )
        )
    }

    /**
     * A null product still yields an action, because toString on the null result gives the text
     * "null", and the product id then becomes null. Recurrence and validity come from the first
     * item's paymentRecurrence and paymentType.
     */
    fun buildOfferRequestFromDomain(offer: ProductOrderPostDomain, orderNumber: String?): OfferRequest {

        return OfferRequest(
            CustomerSession.getPhone(),
            "APP",
            offer.orderItem[0].product?.action.toString(),
            offer.quoteId,
            offer.lastUpdateDate,
            listOf(
                OfferProductRequest(
                    offer.orderItem[0].product?.id,
                    OfferRecurrenceRequest(
                        offer.orderItem[0].productPrice.paymentRecurrence,
                        OfferValidityRequest(offer.orderItem[0].productPrice.paymentType)
                    ),
                    OfferPaymentMethodRequest(
                        offer.payment?.id,
                        orderNumber
                    )
                )
            )
        )
    }

    companion object
}
