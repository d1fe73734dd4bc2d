/*
 * Named integer value with both fields non-null, which PurchaseMapper copies into
 * UnitMeasureDomain.
 */
package com.valrobex.network.feature.purchase.model.entity

data class UnitMeasure(
    var name: String,
    var value: Int
)
