/*
 * Writes, reads and checks one UpdatePasswordEntity in ModuleHawk, always under the entity's
 * single constant key.
 */
package com.valrobex.essential.cache.hawk.updatepassword.repository

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.cache.hawk.updatepassword.entity.UpdatePasswordEntity
import com.valrobex.essential.cache.hawk.updatepassword.entity.UpdatePasswordEntity.Companion.UPDATE_PASSWORD_KEY

class UpdatePasswordRepository {

    /**
     * Any stored record is deleted before the new one is written. firstAccess copies
     * isForgotPassword, so a call with no argument stores false.
     */
    fun add(isForgotPassword : Boolean = false) {
        if (ModuleHawk.contains(UPDATE_PASSWORD_KEY)) {
            ModuleHawk.delete(
                key = UPDATE_PASSWORD_KEY
            )
        }
        ModuleHawk.put(
            key = UPDATE_PASSWORD_KEY,
            data = UpdatePasswordEntity(firstAccess = isForgotPassword)
        )
    }

    fun get(): UpdatePasswordEntity? = ModuleHawk[UPDATE_PASSWORD_KEY]

    /**
     * True as long as a record from add is still stored, whatever its flag value.
     */
    fun isUpdatePasswordExist(): Boolean = ModuleHawk.contains(UPDATE_PASSWORD_KEY)

}
