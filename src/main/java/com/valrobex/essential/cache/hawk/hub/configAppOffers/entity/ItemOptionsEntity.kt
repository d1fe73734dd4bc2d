/*
 * Raw option item; the mapping extension reads its key as a start-end range.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

data class ItemOptionsEntity(
	var key: String,
	var description: String
)
