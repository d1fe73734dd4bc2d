/*
 * Config record of four strings with empty defaults; its companion key equals ConfigAppEntity's
 * constant of the same name.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

data class ConfigAppOffersFreeTrialValueEntity(
        var key: String = "",
        var value: String = "",
        var type: String = "",
        var description: String = ""
        ) {
    

    companion object {
        const val CONFIG_APP_OFFERS_FREETRIAL_VALUE_KEY = "ConfigAppOffersFreeTrialValueEntity"
    }
}
