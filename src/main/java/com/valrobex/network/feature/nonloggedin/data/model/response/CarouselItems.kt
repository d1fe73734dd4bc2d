package com.valrobex.network.feature.nonloggedin.data.model.response

/**
 * One card of the signed-out help carousel.
 */
data class CarouselItems(
    val name: String?,
    val icon: String?,
    val url: String?,
    val openWith: String?
)
