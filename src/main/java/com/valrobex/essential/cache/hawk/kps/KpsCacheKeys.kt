/*
 * Shared constants: a storage key string and a refresh interval of 12, named in hours.
 */
package com.valrobex.essential.cache.hawk.kps

object KpsCacheKeys {
    const val KPS_CACHE_KEY = "KPS_CACHE_KEY"
    const val INTERVAL_TO_UPDATE_CACHE_MEDIUM_HOUR = 12
}
