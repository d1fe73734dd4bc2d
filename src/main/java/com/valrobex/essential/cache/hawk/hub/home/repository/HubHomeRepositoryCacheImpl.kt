/*
 * Stores hub home values in Hawk through ModuleHawk, prefixing every caller key with
 * RootRepositoryCache, so key banner is stored as RootRepositoryCachebanner. Each method builds
 * that prefixed key first, then checks, writes, reads or deletes it.
 */
package com.valrobex.essential.cache.hawk.hub.home.repository

import com.valrobex.essential.cache.hawk.hub.home.HubHomeCacheKeys
import com.valrobex.essential.cache.hawk.init.ModuleHawk

class HubHomeRepositoryCacheImpl : HubHomeRepositoryCache {

    override fun <T> delete(key: String) {
        "RootRepositoryCache$key".also { hawkKey ->
            ModuleHawk.apply {
                if (contains(hawkKey)) {
                    delete(hawkKey)
                }
            }
        }
    }

    override fun  clearRepository() {
        // Removes only the prefixed forms of keys returned by HubHomeCacheKeys.getAllKeys(); any
        // other stored entries stay.
        HubHomeCacheKeys.getAllKeys().forEach { key ->
            "RootRepositoryCache$key".also {hawkKey->
                ModuleHawk.apply {
                    if (contains(hawkKey)) {
                        delete(hawkKey)
                    }
                }
            }
        }
    }

    override fun <T> add(key: String, obj:T) {
        "RootRepositoryCache$key".also { hawkKey ->
            ModuleHawk.apply {
                if(contains(hawkKey))
                    delete(hawkKey)
                put(
                    hawkKey,obj)
            }

        }
    }

    override fun <T> get(key: String):T = "RootRepositoryCache$key".let { ModuleHawk.get(
        it
    ) }

    override fun isHubHomeValueExistAndNotNull(key: String): Boolean {
        "RootRepositoryCache$key".also { hawkKey ->
            ModuleHawk.apply {
                // contains is checked first, so get runs only for a stored key; a key that holds
                // null also gives false.
                return contains(hawkKey) && get<Any?>(hawkKey) != null
            }
        }
    }

}
