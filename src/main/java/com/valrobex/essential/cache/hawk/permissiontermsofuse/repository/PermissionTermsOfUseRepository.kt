/*
 * Keeps the terms-of-use acceptance flag in ModuleHawk under a private key. add writes the flag.
 * contains reports whether any flag has been stored, separate from its value.
 */
package com.valrobex.essential.cache.hawk.permissiontermsofuse.repository

import com.valrobex.essential.cache.hawk.init.ModuleHawk

class PermissionTermsOfUseRepository : PermissionTermsOfUse {


    override fun add(accepted: Boolean) {
        ModuleHawk.put(PERMISSION_TERMS_OF_USE_KEY, accepted)
    }

    override fun contains(): Boolean {
        return ModuleHawk.contains(PERMISSION_TERMS_OF_USE_KEY)
    }

    /**
     * A null result maps to false, so callers always get a plain Boolean.
     */
    override fun get(): Boolean =
        ModuleHawk.get<Boolean?>(PERMISSION_TERMS_OF_USE_KEY) ?: false


    companion object {
        private const val PERMISSION_TERMS_OF_USE_KEY = "PermissionTermsOfUseEntity"
    }

}
