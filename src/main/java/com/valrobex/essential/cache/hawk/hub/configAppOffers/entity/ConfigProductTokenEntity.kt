/*
 * Holds a product token configuration entry: four strings, nullable text and options, and a
 * required list of ids.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

data class ConfigProductTokenEntity(
        var description: String,
        var value: String,
        var type: String,
        var key: String,
        var text: String?,
        var ids: List<String>,
        var options: List<ItemOptionsEntity>?
) {
    companion object {
        const val CONFIG_PRODUCT_TOKEN_ENTITY = "configproducttokenentity"
    }
}
