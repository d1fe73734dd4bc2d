/*
 * Keeps a single free-trial config entity in ModuleHawk under a fixed key and replaces it whenever
 * add is called. Callers can test for it with the existence check.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.repository

import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ConfigAppOffersFreeTrialValueEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

class ConfigAppOffersFreeTrialValueRepository {
  fun add(key: String, type: String, value: String, description: String) {
    if (ModuleHawk.contains("ConfigAppOffersFreeTrialValueEntity")) ModuleHawk.delete("ConfigAppOffersFreeTrialValueEntity")
    ModuleHawk.put("ConfigAppOffersFreeTrialValueEntity", ConfigAppOffersFreeTrialValueEntity(key, value, type, description))
  }

  fun get(key: String): ConfigAppOffersFreeTrialValueEntity? {
    // A missing entry comes back as null, not as a placeholder, and a stored value of another type
    // makes the cast throw.
    return ModuleHawk.get(key) as ConfigAppOffersFreeTrialValueEntity?
  }

  fun isConfigAppOffersFreeTrialValueExist(): Boolean {
    return ModuleHawk.contains("ConfigAppOffersFreeTrialValueEntity")
  }
}
