/*
 * Sorts a flat list of qualification items into groups: the current plan, reductions, rehiring
 * items and upsell items. It picks a screen code based on which of these groups are empty. Every
 * group is recomputed by filtering the full list on each call.
 */
package com.accenture.valrobex.model.productOffering

data class ProductOfferingQualificationResponse(var productOfferingQualificationItem: List<ProductOfferingQualificationItem>) {
    fun current(): ProductOfferingQualificationItem? = productOfferingQualificationItem.firstOrNull { it.isCurrent }
    /**
     * Falls back to an empty string when no item is flagged current.
     */
    fun currentProductId (): String = current()?.product?.id ?: ""

    // Items that are neither the current plan nor a reduction, each tagged with the current product id
    fun validPackages(): List<ProductOfferingQualificationItem> {
        // Filter copies only the list, not the items, so each call also sets currentProductId on
        // items this response still holds. currentProductId() rescans the list once per item.
        return productOfferingQualificationItem.filter { !it.isCurrent && !it.isReduction }.apply {
            forEach {
                it.product.currentProductId = currentProductId()
            }
        }
    }
    fun downgrade(): List<ProductOfferingQualificationItem> = productOfferingQualificationItem.filter { it.isReduction }
    fun renewPackageList(): List<ProductOfferingQualificationItem> = productOfferingQualificationItem.filter { it.isRehiring }
    fun upsellPackageList(): List<ProductOfferingQualificationItem> = productOfferingQualificationItem.filter { it.isUpsell }

    /**
     * The checks run in this order. An empty list gives 4 before upsell is tested. Upsell items
     * without rehiring items give 2. Both present give 3.
     */
    fun screenType(): Int {
        return when {
            productOfferingQualificationItem.isEmpty() -> 4
            upsellPackageList().isEmpty() -> 1
            renewPackageList().isEmpty() -> 2
            else -> 3
        }
    }
}
