/*
 * Config record whose four string fields are required, while text and the options list may be
 * null.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

data class ConfigAppOffersCancelEntity(

        var description: String,
        var value: String,
        var type: String,
        var key: String,
        var text: String?,
        var options: List<ItemOptionsEntity>?
) {
    companion object {
        const val CONFIG_CANCEL_ENTITY = "configcancelentity"
    }
}
