/*
 * Describes one order line: product, offering, price and an optional partner.
 */
package com.valrobex.network.feature.hub.payment.model.entity

import com.valrobex.network.feature.purchase.model.entity.ProductPricePost

data class OrderItemPostDomain(
    var product: ProductPost?,
    var productOffering: ProductOfferingPost?,
    var productPrice: ProductPricePost,
    var partner: PartnerPost? = null
) {
    fun isValid(): Boolean {
        // A null product or offering gives null, which is not true, so the line is invalid; price
        // and partner are never checked.
        return product?.isValid() == true && productOffering?.isValid() == true
    }
}
