/*
 * Mapped option: interval is the key's end minus its start, or 15 by default.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

data class MyOptionsEntityMap(
	val interval: Int,
	val description: String
)
