/*
 * Keeps a single KpsEntity in ModuleHawk under one fixed key. put clears any earlier entry through
 * delete before writing. delete first checks exists, so calling it on an empty store does nothing.
 */
package com.valrobex.essential.cache.hawk.kps.repository

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.cache.hawk.kps.entity.KpsEntity

class KpsRepositoryCacheImpl : KpsRepositoryCache {

    override fun put(entity: KpsEntity) {
        delete()
        ModuleHawk.put("KPS_CACHE_KEY", entity)
    }

    override fun get(): KpsEntity {
        return ModuleHawk.get("KPS_CACHE_KEY")
    }

    override fun delete() {
        if (exists()) {
            ModuleHawk.delete("KPS_CACHE_KEY")
        }
    }

    override fun exists(): Boolean {
        return ModuleHawk.contains("KPS_CACHE_KEY")
    }
}
