/*
 * Price of a package: a nullable Double value and a recurrence flag held as a String.
 */
package com.valrobex.data.entity.plugineligibility

data class PriceRate (
		var flagRecurring : String?,
		var value : Double?
)
