/*
 * Stores at most one LoginAttempt in ModuleHawk under LoginRetryCacheKeys.LOGIN_ATTEMPT_KEY. Each
 * put writes to the same key, so it replaces the earlier record.
 */
package com.valrobex.essential.cache.hawk.login.entity.repository

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.cache.hawk.login.entity.LoginRetryCacheKeys
import com.valrobex.essential.cache.hawk.login.entity.entity.LoginAttempt

class LoginAttemptRepositoryCacheImpl : LoginAttemptRepositoryCache {
    /**
     * Deletes only when the key is present, so clearing an empty cache does nothing.
     */
    override fun delete() {
        if (ModuleHawk.contains(LoginRetryCacheKeys.LOGIN_ATTEMPT_KEY)) {
            ModuleHawk.delete(LoginRetryCacheKeys.LOGIN_ATTEMPT_KEY)
        }
    }

    override fun get(): LoginAttempt? {
        return ModuleHawk.get(LoginRetryCacheKeys.LOGIN_ATTEMPT_KEY)
    }

    override fun put(obj: LoginAttempt) {
        ModuleHawk.put(LoginRetryCacheKeys.LOGIN_ATTEMPT_KEY, obj)
    }

}
