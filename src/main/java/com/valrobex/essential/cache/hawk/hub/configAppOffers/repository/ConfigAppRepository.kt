/*
 * Declares a store for prepared-credit-balance entities whose storage key the caller chooses: add
 * writes under keyEntity, and get and the check take a key.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.repository

import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ConfigAppOffersPreparedCreditBalanceEntity

interface ConfigAppRepository {

  fun add(key: String, type: String, value: String, description: String, keyEntity:String)

  fun get(key: String): ConfigAppOffersPreparedCreditBalanceEntity?

  fun isConfigAppValueExist(key: String) : Boolean
}
