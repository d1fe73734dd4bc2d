package com.valrobex.essential.cache.hawk.firstaccesspermission.entity

import androidx.annotation.Keep

/**
 * Classe referente à entidade da stored key do cache do first access permission
 */
@Keep
data class FirstAccessPermissionEntity (
    var firstAccess: Boolean = true
){
    companion object {
        /**
         * Key under which FirstAccessPermissionRepository stores and checks this entity.
         */
        const val FIRST_ACCESS_PERMISSION_KEY = "FirstAccessPermissionEntity"
    }
}
