package com.valrobex.network.feature.nonloggedin.data.model.response

/**
 * One section of the signed-out help page (faqLogin.json): its entries and its carousel.
 */
data class FaqLoginResponse(
    var name: String?,
    var items: List<FaqLoginItems> = emptyList(),
    var carousel: FaqLoginCarousel
)
