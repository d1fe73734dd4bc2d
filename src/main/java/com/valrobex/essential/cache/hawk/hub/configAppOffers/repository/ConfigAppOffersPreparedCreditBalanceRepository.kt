/*
 * Stores one prepared-credit-balance config entity under a fixed key. Writes go through Hawk,
 * while the existence check goes through ModuleHawk.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.repository

import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ConfigAppOffersPreparedCreditBalanceEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

import com.orhanobut.hawk.Hawk

class ConfigAppOffersPreparedCreditBalanceRepository {

  fun add(key: String, type: String, value: String, description: String) {
    if (Hawk.contains("ConfigAppOffersPreparedCreditBalanceEntity")) Hawk.delete("ConfigAppOffersPreparedCreditBalanceEntity")
    Hawk.put("ConfigAppOffersPreparedCreditBalanceEntity",
      ConfigAppOffersPreparedCreditBalanceEntity(key, value, type, description))
  }

  fun get(key: String): ConfigAppOffersPreparedCreditBalanceEntity {
    // The non-null cast throws if Hawk yields null for this key or holds another type there, so
    // the key must already hold such an entity before this is called.
    return Hawk.get(key) as ConfigAppOffersPreparedCreditBalanceEntity
  }

  fun isConfigAppOffersPreparedCreditBalanceExist(): Boolean {
    return ModuleHawk.contains("ConfigAppOffersPreparedCreditBalanceEntity")
  }
}
