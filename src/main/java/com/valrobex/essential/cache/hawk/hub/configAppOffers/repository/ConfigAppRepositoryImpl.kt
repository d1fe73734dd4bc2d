/*
 * Implements the caller-keyed store on ModuleHawk, so one instance can hold several values, each
 * under its own storage key.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.repository

import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ConfigAppOffersPreparedCreditBalanceEntity
import com.valrobex.essential.cache.hawk.init.ModuleHawk

class ConfigAppRepositoryImpl : ConfigAppRepository {

  override fun add(key: String, type: String, value: String, description: String, keyEntity:String) {
    // Deleting first leaves keyEntity holding only the new entity. The key argument becomes a
    // field of the entity, not the storage key.
    if (ModuleHawk.contains(keyEntity)) ModuleHawk.delete(keyEntity)
    ModuleHawk.put(keyEntity, ConfigAppOffersPreparedCreditBalanceEntity(key, value, type, description))
  }

  override fun get(key: String): ConfigAppOffersPreparedCreditBalanceEntity? {
    return ModuleHawk.get(key) as ConfigAppOffersPreparedCreditBalanceEntity?
  }

  override fun isConfigAppValueExist(key: String) : Boolean{
    return ModuleHawk.contains(key)
  }
}
