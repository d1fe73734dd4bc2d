package com.valrobex.network.feature.nonloggedin.data.model.response

/**
 * The carousel of the signed-out help page.
 */
data class FaqLoginCarousel(
    val name: String?,
    val items: List<CarouselItems> = emptyList()
)
