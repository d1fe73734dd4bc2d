package com.valrobex.network.feature.purchase.model.entity

data class OrderItemPostDomain(
        var product: ProductPost?,
        var productOffering: ProductOfferingPost?,
        var productPrice: ProductPricePost,
        var partner: PartnerPost? = null
) {
    /**
     * Both product and productOffering must be non-null here, or this throws NullPointerException
     * rather than returning false; partner and productPrice are not checked.
     */
    fun isValid() = product!!.isValid() && productOffering!!.isValid()
}
