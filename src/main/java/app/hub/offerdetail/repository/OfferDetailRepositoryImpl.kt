/*
 * Fetches offer details from the remote hub API and maps the response into the domain
 * HubOfferProduct. Each call creates the API client from the configured base URL. The search path
 * first assembles a POST request from session data and stored classification preferences. A
 * missing body, an empty offer list or a failed mapping all end in a plain Exception, so callers
 * must catch it.
 */
package app.hub.offerdetail.repository

import android.content.Context
import app.config3.EnvironmentUrls
import app.session.CustomerSession
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences
import com.valrobex.network.feature.hub.home.data.source.remote.api.HubHomeApi
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.entity.OfferPostCategory
import com.valrobex.network.feature.hub.home.model.entity.OfferPostRequest
import com.valrobex.network.feature.hub.home.model.entity.OfferPostVasType
import com.valrobex.network.service.ServiceConnector
import vas.util.getVasTypeId

/**
 * Remote implementation of [OfferDetailRepository]
 */
@Suppress("TooGenericExceptionThrown")
class OfferDetailRepositoryImpl(
    var context: Context
) : OfferDetailRepository {
    /**
     * Created on first use and then shared by both fetch methods.
     */
    private val serviceConnector by lazy { ServiceConnector() }
    private val classificationPreferences by lazy { ClassificationPreferences }

    override suspend fun getOfferDetailVAS(
        offerId: String?
    ): HubOfferProduct {
        val api = serviceConnector.createPmidApi(EnvironmentUrls.getPmidUrl(), HubHomeApi::class.java)
        // A null offerId is sent as an empty string.
        val offerDetail = api.getOfferDetail(offerId.orEmpty())
        val result = offerDetail.body()?.offers
        if(result != null){
            val productOffer = HubOfferProduct.convertEntityToDomain(result)
            if(productOffer != null) return productOffer
        }
        throw Exception()
    }

    override suspend fun getOffersDetail(offerId: String?, vasType: String?): HubOfferProduct {
        val api = serviceConnector.createPmidApi(EnvironmentUrls.getPmidUrl(), HubHomeApi::class.java)
        val request = buildOfferPostRequest(offerId, vasType)
        val offerDetail = api.getOffers(request)
        val result = offerDetail.body()
        val resultList = result?.offers
        // Only the first offer is used; an empty list gives null and leads to the exception below.
        val products = if(result != null && resultList != null){
            resultList.firstOrNull()
        } else null
        if(products != null){
            val productOffer = HubOfferProduct.convertEntityToDomain(products)
            if(productOffer != null) return productOffer
        }
        throw Exception()
    }

    /**
     * Builds a request with exactly one category and one VAS type: the category id is looked up
     * under the name VAS, and the type id is derived from vasType through the context.
     */
    fun buildOfferPostRequest(offerId: String?, vasType: String?): OfferPostRequest {
        // Read from the session at call time, so the request carries whichever phone is current.
        val phone = CustomerSession.phone
        val categories = listOf(
            OfferPostCategory(
                classificationPreferences.getCategoryIdByName(context, "VAS")
            )
        )
        val vasTypeId = getVasTypeId(context, vasType)
        val vasTypes = listOf(OfferPostVasType(vasTypeId))
        return OfferPostRequest(
            phone,
            false,
            "APP",
            "PRODUTOS_ENRIQUECIDOS",
            categories,
            vasTypes,
            offerId
        )
    }
}
