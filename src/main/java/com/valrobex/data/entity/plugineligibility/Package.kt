/*
 * Describes one offered package: its text, link, volume and commercial code, plus its payment
 * methods, partner, price, unit and product, with every field nullable.
 */
package com.valrobex.data.entity.plugineligibility

data class Package (
	var name : String?,
	var shortDescription : String?,
	var url : String?,
	var commercialCode : String?,
	var volume : String?,
	var paymentMethod : List<PaymentMethod>?,
	var partner : Partner?,
	var priceRate : PriceRate?,
	var unitMeasure : UnitMeasure?,
    var product: Product?
)
