/*
 * Config record of key, value, type and description, each defaulting to empty, plus an ids list
 * that has no default and must always be passed.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

data class ConfigAmazonTokenEntity(
        var key: String = "",
        var value: String = "",
        var type: String = "",
        var description: String = "",
        var ids: List<String>
) {

    companion object {
        const val AMAZON_TOKEN_KEY = "amazon"
        const val CONFIG_AAMAZON_TOKEN_KEY = "ConfigAmazonTokenEntity"
    }
}
