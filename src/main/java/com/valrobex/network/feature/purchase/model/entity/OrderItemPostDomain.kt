package com.valrobex.network.feature.purchase.model.entity

data class OrderItemPostDomain(
        var product: ProductPost?,
        var productOffering: ProductOfferingPost?,
        var productPrice: ProductPricePost,
        var partner: PartnerPost? = null
) {
    /**
     * Both product and productOffering must be non-null and valid; a null one gives false.
     * partner and productPrice are not checked.
     */
    fun isValid() = product?.isValid() == true && productOffering?.isValid() == true
}
