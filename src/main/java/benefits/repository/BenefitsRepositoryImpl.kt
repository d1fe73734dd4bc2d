/*
 * Fetches hub offers, home configuration and subscribed products for the current customer, and
 * maps the responses into domain lists. Each request takes the customer's phone or plan code from
 * CustomerSession and category or VAS type ids from ClassificationPreferences. It builds its API
 * client again from the shared ServiceConnector on every call. The configuration list from
 * getHomeConfig can be passed as configParameters to the two subscribed-product methods.
 */
package benefits.repository

import android.content.Context
import app.config3.EnvironmentUrls
import app.session.CustomerSession
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences
import com.valrobex.network.feature.hub.home.data.source.remote.api.HubHomeApi
import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory
import com.valrobex.network.feature.hub.home.model.domain.HubSubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.OfferPostCategory
import com.valrobex.network.feature.hub.home.model.entity.OfferPostRequest
import com.valrobex.network.feature.hub.home.model.entity.OfferPostVasType
import com.valrobex.network.service.ServiceConnector
import retrofit2.HttpException
import vas.util.getVasTypeId

class BenefitsRepositoryImpl(private val context: Context) {

    /**
     * Built on first use and then shared by every request method, which call createApi or
     * createPmidApi on each request.
     */
    private val serviceConnector: ServiceConnector by lazy {
        ServiceConnector()
    }

    private val classificationPreferences: ClassificationPreferences by lazy {
        ClassificationPreferences
    }

    /**
     * Builds the offers body from the vasType id, the single "VAS" category, the session phone,
     * and a fixed channel and offer domain.
     */
    private fun createOfferPostRequest(vasType: String): OfferPostRequest {
        val offerPostVasTypeId = OfferPostVasType(id = getVasTypeId(context, vasType))
        val category =
            OfferPostCategory(classificationPreferences.getCategoryIdByName(context, "VAS"))
        val phoneNumber = CustomerSession.phone

        return OfferPostRequest(
            msisdn = phoneNumber,
            exclusiveBoleto = false,
            channel = "APP",
            offerSpecificationDomain = "PRODUTOS_ENRIQUECIDOS_RSM",
            category = listOf(category),
            vasType = listOf(offerPostVasTypeId)
        )
    }

    /**
     * Calls the business URL, not the Pmid URL used by the other methods, for the "app.offers"
     * settings of the customer's raw plan code.
     */
    suspend fun getHomeConfig(): List<ConfigParameter> {
        val rawPlanCode = CustomerSession.rawPlanCode
        val homeConfigService =
            serviceConnector.createApi(
                EnvironmentUrls.getBusinessUrl(),
                HubHomeApi::class.java
            )

        return homeConfigService.getHomeConfig("app.offers", rawPlanCode)
    }

    suspend fun getOffers(vasType: String): List<HubOfferCategory> {
        val hubService =
            serviceConnector.createPmidApi(EnvironmentUrls.getPmidUrl(), HubHomeApi::class.java)
        val response = hubService.getOffers(createOfferPostRequest(vasType))

        // Only status 200 is accepted, so other 2xx codes also throw; a 200 with no body or no
        // offers maps an empty list.
        return if (response.code() == 200) {
            HubOfferCategory.convertEntityToDomain(context, response.body()?.offers ?: emptyList())
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Uses the ids for the "VAS" category and for this vasType, then maps the response, passing
     * configParameters through unchanged (null when omitted).
     */
    suspend fun getSubscribedProducts(
        vasType: String,
        configParameters: List<ConfigParameter>? = null
    ): List<SubscribedProductDomain> {
        val hubService =
            serviceConnector.createPmidApi(EnvironmentUrls.getPmidUrl(), HubHomeApi::class.java)

        val response = hubService.getSubscribedProducts(
            CustomerSession.phone,
            classificationPreferences.getCategoryIdByName(context, "VAS"),
            classificationPreferences.getVasTypeIdByName(context, vasType)
        )
        return HubSubscribedProductDomain.convertToDomain(response, configParameters).products
    }

    /**
     * Calls the plugins endpoint with the session phone and the fixed "10" argument, and takes no
     * vasType.
     */
    suspend fun getSubscribedProductsPlugins(configParameters: List<ConfigParameter>?): List<SubscribedProductDomain> {
        val hubService =
            serviceConnector.createPmidApi(EnvironmentUrls.getPmidUrl(), HubHomeApi::class.java)

        val response = hubService.getSubscribedPlugins(
            CustomerSession.phone,
            "10"
        )
        return HubSubscribedProductDomain.convertToDomain(response, configParameters).products
    }
}
