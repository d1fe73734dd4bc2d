/*
 * Holds one configuration entry as key, value, type and description strings, each defaulting to
 * empty.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

data class ConfigAppOffersVasAvulsoEntity(

	var key: String = "",
	var value: String = "",
	var type: String = "",
	var description: String = ""

) {

	companion object {
		const val CONFIG_APP_OFFERS_VAS_AVULSO_KEY = "ConfigAppOffersVasAvulsoEntity"
	}

}
