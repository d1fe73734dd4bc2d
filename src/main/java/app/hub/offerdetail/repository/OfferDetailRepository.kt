/*
 * Contract for loading a single offer product, either by offer id alone or through an offer search
 * filtered by VAS type.
 */
package app.hub.offerdetail.repository

import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct

/**
 * Data source of hub offer details
 */
interface OfferDetailRepository{
    suspend fun getOfferDetailVAS(offerId: String?): HubOfferProduct
    suspend fun getOffersDetail(offerId: String?, vasType: String?): HubOfferProduct
}
