/*
 * Keeps one FirstAccessTermsOfUseEntity under FIRST_ACCESS_TERMS_OF_USE_KEY in ModuleHawk and
 * reports whether it is present.
 */
package com.valrobex.essential.cache.hawk.firstaccesstermsofuse.repository

import com.valrobex.essential.cache.hawk.firstaccesstermsofuse.entity.FirstAccessTermsOfUseEntity
import com.valrobex.essential.cache.hawk.firstaccesstermsofuse.entity.FirstAccessTermsOfUseEntity.Companion.FIRST_ACCESS_TERMS_OF_USE_KEY
import com.valrobex.essential.cache.hawk.init.ModuleHawk

class FirstAccessTermsOfUseRepository {

    /**
     * With no argument the stored flag is false. Any existing entry is deleted before the new one
     * is put.
     */
    fun add(isFirstAccess : Boolean = false) {
        if(ModuleHawk.contains(FIRST_ACCESS_TERMS_OF_USE_KEY))
            ModuleHawk.delete(FIRST_ACCESS_TERMS_OF_USE_KEY)

        ModuleHawk.put(FIRST_ACCESS_TERMS_OF_USE_KEY, FirstAccessTermsOfUseEntity(isFirstAccess))
    }

    fun get() : FirstAccessTermsOfUseEntity? {
        return ModuleHawk.get(FIRST_ACCESS_TERMS_OF_USE_KEY)
    }

    /**
     * Reflects only whether the key exists, not the stored firstAccess value.
     */
    fun isFirstAccessTermsOfUseExist() : Boolean {
        return ModuleHawk.contains(FIRST_ACCESS_TERMS_OF_USE_KEY)
    }
}
