package com.valrobex.network.feature.purchase.model.domain

data class OrderItemPostDomain(
        var product: ProductPostDomain?,
        var productOffering: ProductOfferingPostDomain?,
        var productPrice: ProductPricePostDomain,
        var partner: PartnerPostDomain? = null
) {
    /**
     * A null product or productOffering gives false. productPrice and partner go unchecked.
     */
    fun isValid(): Boolean = product?.isValid() == true && productOffering?.isValid() == true
}
