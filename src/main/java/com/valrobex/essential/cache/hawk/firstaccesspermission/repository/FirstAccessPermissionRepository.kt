/*
 * Stores and reads one FirstAccessPermissionEntity, a single wrapped flag, under
 * FIRST_ACCESS_PERMISSION_KEY in ModuleHawk.
 */
package com.valrobex.essential.cache.hawk.firstaccesspermission.repository

import com.valrobex.essential.cache.hawk.firstaccesspermission.entity.FirstAccessPermissionEntity
import com.valrobex.essential.cache.hawk.firstaccesspermission.entity.FirstAccessPermissionEntity.Companion.FIRST_ACCESS_PERMISSION_KEY
import com.valrobex.essential.cache.hawk.init.ModuleHawk

/**
 * Classe referente ao repositório do first access permission, onde qualquer pré-requisito, queries ou verificações serão atribuídos
 */
class FirstAccessPermissionRepository {

    fun add(isFirstAccessPermissionEntity : Boolean){
        // Wraps the flag in a new entity and puts it under the key, with no contains check or
        // delete beforehand.
        ModuleHawk.put(FIRST_ACCESS_PERMISSION_KEY, FirstAccessPermissionEntity(isFirstAccessPermissionEntity))
    }

    fun get() : FirstAccessPermissionEntity?{
        return ModuleHawk.get(FIRST_ACCESS_PERMISSION_KEY)
    }

    /**
     * Reports only whether the key exists, not the stored firstAccess value.
     */
    fun isFirstAccessPermissionExist() : Boolean {
        return ModuleHawk.contains(FIRST_ACCESS_PERMISSION_KEY)
    }
}
