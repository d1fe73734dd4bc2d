/*
 * Top level of the eligibility reply, holding the customer and a list of packages, both nullable.
 */
package com.valrobex.data.entity.plugineligibility

data class PluginEligibilityResponse (
	var customer : Customer?,
	var packages : List<Package>?
)
