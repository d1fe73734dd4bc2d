/*
 * Abstraction for loading the carousel offer list, suspending until the response arrives.
 */
package hub.carousel.repository

import com.valrobex.network.feature.hub.carousel.model.entity.CarrouselOffersListResponse

interface CarouselRepository {
    suspend fun fetchCarousel(): CarrouselOffersListResponse
}
