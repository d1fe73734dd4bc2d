/*
 * Contract for storing, reading, deleting and checking one cached KPS entity.
 */
package com.valrobex.essential.cache.hawk.kps.repository

import com.valrobex.essential.cache.hawk.kps.entity.KpsEntity

interface KpsRepositoryCache {
    fun put(entity: KpsEntity)
    fun get(): KpsEntity?
    fun delete()
    fun exists(): Boolean
}
