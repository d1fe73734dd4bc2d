/*
 * Contract for caching HubOfferProductEntity objects in named groups, each entry addressed by a
 * key plus a subkey.
 */
package com.valrobex.essential.cache.hawk.hub.home.repository

import com.valrobex.essential.cache.hawk.hub.home.entity.HubOfferProductEntity

interface OfferDetailRepositoryCache {
    fun addToList(key: String, subkey: String, obj:HubOfferProductEntity)
    fun getFromList(key: String, subkey: String):HubOfferProductEntity?
    fun isValueExistOrNotNull(key: String,subKey: String): Boolean
}
