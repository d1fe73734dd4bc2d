package com.valrobex.network.feature.nonloggedin.data.model.response

/**
 * One section of the signed-out help page (faqLogin.json): its entries and its carousel.
 */
data class FaqLoginResponse(
    val name: String?,
    val items: List<FaqLoginItems> = emptyList(),
    val carousel: FaqLoginCarousel
)
