/*
 * Contract for one cached LoginAttempt: store, read (possibly null), and remove.
 */
package com.valrobex.essential.cache.hawk.login.entity.repository

import com.valrobex.essential.cache.hawk.login.entity.entity.LoginAttempt

interface LoginAttemptRepositoryCache {
    fun put(obj: LoginAttempt)
    fun get(): LoginAttempt?
    fun delete()
}
