/*
 * One payment option of a package, given as a nullable id and description.
 */
package com.valrobex.data.entity.plugineligibility

data class PaymentMethod (
	var id : String?,
	var description : String?
)
