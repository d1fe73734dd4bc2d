/*
 * Builds a carousel API client against the environment's URL on every fetch. It calls the client
 * with the phone, an identifier and the product type, all read from the shared CustomerSession
 * object.
 */
package hub.carousel.repository

import app.config3.EnvironmentUrls
import app.session.CustomerSession
import com.valrobex.network.feature.hub.carousel.data.source.remote.api.HubCarouselApi
import com.valrobex.network.feature.hub.carousel.model.entity.CarrouselOffersListResponse
import com.valrobex.network.service.ServiceConnector

class CarouselRepositoryImpl: CarouselRepository {

    /**
     * Created on the first fetch and reused after that.
     */
    private val serviceConnector by lazy { ServiceConnector() }

    override suspend fun fetchCarousel(): CarrouselOffersListResponse {
        val pmidUrl = EnvironmentUrls.getPmidUrl()
        val service = serviceConnector.createPmidApi(pmidUrl, HubCarouselApi::class.java)
        val customerData = CustomerSession

        return service.getCarousel(customerData.phone, getPmid(), customerData.productType)
    }

    fun getPmid(): String {
        val customerData = CustomerSession
        // Uses the holder name when the contact phone is an empty string.
        return customerData.contactPhone.ifEmpty { customerData.getHolderName() }
    }
}
