/*
 * Holds a purchase configuration entry: four required strings, plus nullable text and a nullable
 * options list.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

data class ConfigAppVasPurchaseEntity(
		var description: String,
		var value: String,
		var type: String,
		var key: String,
		var text: String?,
		var options: List<ItemOptionsEntity>?
) {
	companion object {
		const val CONFIG_PURCHASE_ENTITY = "ConfigAppPurchaseEntity"
	}
}
