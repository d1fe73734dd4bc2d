package com.valrobex.network.feature.hub.offer.data.source.remote.api

import com.valrobex.network.feature.hub.offer.model.entity.HubOfferRequest
import com.valrobex.network.feature.hub.offer.model.entity.ProtocolResponse
import retrofit2.http.Body
import retrofit2.http.PATCH

interface HubOfferApi {

    /**
     * Callable only from a coroutine; a non-2xx response throws HttpException instead of returning
     * a ProtocolResponse.
     */
    @PATCH("oauth/access/v2/offers")
    suspend fun cancelOffer(@Body body: HubOfferRequest): ProtocolResponse

    /** The same order with the "add" action: hires the request's products for its line. */
    @PATCH("oauth/access/v2/offers")
    suspend fun hireOffer(@Body body: HubOfferRequest): ProtocolResponse
}
