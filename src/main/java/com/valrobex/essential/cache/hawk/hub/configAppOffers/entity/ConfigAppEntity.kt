/*
 * Config record of four strings, each defaulting to empty, so it can be built with no arguments.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

data class ConfigAppEntity(
        var key: String = "",
        var value: String = "",
        var type: String = "",
        var description: String = ""
) {

    /**
     * Two of these strings equal the companion constants in ConfigAppOffersFreeTrialValueEntity
     * and ConfigAppOffersPreparedCreditBalanceEntity; keep each pair matched when renaming.
     */
    companion object {
        const val CONFIG_APP_NON_RECURRING_OFFER_KEY = "ConfigAppNonRecurringOfferEntity"
        const val CONFIG_APP_OFFERS_FREETRIAL_VALUE_KEY = "ConfigAppOffersFreeTrialValueEntity"
        const val CONFIG_APP_OFFERS_PREPARED_CREDIT_BALANCE_KEY = "ConfigAppOffersPreparedCreditBalanceEntity"
        const val CONFIG_APP_OFFERS_VAS_AVULSO_KEY = "ConfigAppOffersVasAvulsoEntity"

    }

}
