/*
 * Contract for a typed key-value cache of hub home values, with whole-repository clearing.
 */
package com.valrobex.essential.cache.hawk.hub.home.repository

interface HubHomeRepositoryCache {
    fun <T> delete(key: String)
    fun clearRepository()
    fun <T> add(key: String, obj:T)
    fun <T> get(key: String):T
    fun isHubHomeValueExistAndNotNull(key: String):Boolean
}
