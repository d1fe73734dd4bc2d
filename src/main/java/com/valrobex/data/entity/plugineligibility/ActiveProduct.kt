/*
 * Holds the commercial code of a customer's active product, which may be null.
 */
package com.valrobex.data.entity.plugineligibility

data class ActiveProduct (
	var commercialCode : String?
)
