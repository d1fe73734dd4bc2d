package com.valrobex.essential.cache.hawk.hub.configAppOffers.repository

import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ConfigAppOffersPreparedCreditBalanceEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

import g.v.a.g_2

class ConfigAppOffersPreparedCreditBalanceRepository {

  fun add(key: String, type: String, value: String, description: String) {
    if (g_2.b("ConfigAppOffersPreparedCreditBalanceEntity")) g_2.c("ConfigAppOffersPreparedCreditBalanceEntity")
    g_2.g("ConfigAppOffersPreparedCreditBalanceEntity",
      ConfigAppOffersPreparedCreditBalanceEntity(key, value, type, description))
  }

  /**
   * The cast is non-null, so this throws when nothing is stored under key instead of returning a
   * blank entity.
   */
  fun get(key: String): ConfigAppOffersPreparedCreditBalanceEntity {
    return g_2.e(key) as ConfigAppOffersPreparedCreditBalanceEntity
  }

  /**
   * Checks the same fixed key string that add writes.
   */
  fun isConfigAppOffersPreparedCreditBalanceExist(): Boolean {
    return ModuleHawk.contains("ConfigAppOffersPreparedCreditBalanceEntity")
  }
}
