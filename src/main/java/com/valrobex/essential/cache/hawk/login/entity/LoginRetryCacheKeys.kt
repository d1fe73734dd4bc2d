/*
 * Holds the ModuleHawk key shared by the login-attempt cache repository.
 */
package com.valrobex.essential.cache.hawk.login.entity

object LoginRetryCacheKeys {
    const val LOGIN_ATTEMPT_KEY = "LoginRetry"
}
