/*
 * Login attempt record: a Long limit and an Int counter.
 */
package com.valrobex.essential.cache.hawk.login.entity.entity

data class LoginAttempt(
    var limit: Long,
    var current: Int
)
