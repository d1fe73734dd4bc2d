package com.valrobex.network.feature.nonloggedin.data.model.response

/**
 * The carousel of the signed-out help page.
 */
data class FaqLoginCarousel(
    var name: String?,
    var items: List<CarouselItems> = emptyList()
)
