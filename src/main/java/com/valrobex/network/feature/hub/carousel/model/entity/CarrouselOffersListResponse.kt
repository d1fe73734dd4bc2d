/*
 * Wraps the offers array returned by the carousel endpoint.
 */
package com.valrobex.network.feature.hub.carousel.model.entity

import com.google.gson.annotations.SerializedName

data class CarrouselOffersListResponse(
        @SerializedName("offers")
        var offers: List<CarouselResponse>)
