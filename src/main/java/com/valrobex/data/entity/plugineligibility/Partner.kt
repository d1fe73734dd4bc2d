/*
 * Identifies a package's partner by name and id, both nullable.
 */
package com.valrobex.data.entity.plugineligibility

data class Partner (
	var name : String?,
	var id : String?
)
