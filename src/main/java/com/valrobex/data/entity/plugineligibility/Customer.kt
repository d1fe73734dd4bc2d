/*
 * Wraps the customer's active product, which may be absent as null.
 */
package com.valrobex.data.entity.plugineligibility

data class Customer (
	var activeProduct : ActiveProduct?
)
