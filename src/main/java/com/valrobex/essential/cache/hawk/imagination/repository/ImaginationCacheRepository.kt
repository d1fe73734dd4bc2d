/*
 * Stores one ImaginationCacheEntity in Hawk under the fixed SDK_IMAGINATION_ON_REPOSITORY_KEY,
 * with no prefix. @JvmStatic lets Java code call these functions as static methods on the object.
 */
package com.valrobex.essential.cache.hawk.imagination.repository

import com.valrobex.essential.cache.hawk.imagination.entity.ImaginationCacheEntity
import com.valrobex.essential.cache.hawk.imagination.entity.ImaginationCacheEntity.Companion.SDK_IMAGINATION_ON_REPOSITORY_KEY
import com.valrobex.essential.cache.hawk.init.ModuleHawk

object ImaginationCacheRepository {

    /**
     *
     * @param isImaginationOn is a boolean that manage if imagination is on or off
     */

    @JvmStatic
    fun add(isImaginationOn:Boolean): Boolean {
        // Returns the success flag from ModuleHawk.put and writes over the key without deleting it
        // first.
        return ModuleHawk.put(SDK_IMAGINATION_ON_REPOSITORY_KEY,ImaginationCacheEntity(isImaginationOn))
    }

    @JvmStatic
    fun delete() {
        if(ModuleHawk.contains(SDK_IMAGINATION_ON_REPOSITORY_KEY)) {
            ModuleHawk.delete(SDK_IMAGINATION_ON_REPOSITORY_KEY)
        }
    }

    @JvmStatic
    fun get(): ImaginationCacheEntity? = ModuleHawk.get(SDK_IMAGINATION_ON_REPOSITORY_KEY)

    @JvmStatic
    fun isImaginationCacheExists() = ModuleHawk.contains(SDK_IMAGINATION_ON_REPOSITORY_KEY)

}
