package com.valrobex.network.feature.nonloggedin.data.model.response

/**
 * One card of the signed-out help carousel.
 */
data class CarouselItems(
    var name: String?,
    var icon: String?,
    var url: String?,
    var openWith: String?
)
