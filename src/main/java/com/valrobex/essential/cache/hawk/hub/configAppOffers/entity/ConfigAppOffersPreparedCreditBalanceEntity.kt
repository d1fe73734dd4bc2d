/*
 * Config record of four strings with empty defaults; its companion key equals ConfigAppEntity's
 * constant of the same name.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

data class ConfigAppOffersPreparedCreditBalanceEntity(
        var key: String = "",
        var value: String = "",
        var type: String = "",
        var description: String = ""
) {

    companion object {
        const val CONFIG_APP_OFFERS_PREPARED_CREDIT_BALANCE_KEY = "ConfigAppOffersPreparedCreditBalanceEntity"
    }

}
