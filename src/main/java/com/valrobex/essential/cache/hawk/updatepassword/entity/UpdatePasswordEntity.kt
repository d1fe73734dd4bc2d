/*
 * Holds one boolean flag that is stored under a fixed cache key and defaults to false.
 */
package com.valrobex.essential.cache.hawk.updatepassword.entity

data class UpdatePasswordEntity(
    var firstAccess : Boolean = false
) {
    companion object {
        const val UPDATE_PASSWORD_KEY = "UpdatePasswordEntity"
    }
}
