/*
 * Contract for saving and reading whether the terms of use were accepted.
 */
package com.valrobex.essential.cache.hawk.permissiontermsofuse.repository

interface PermissionTermsOfUse {
    fun add(accepted: Boolean)
    fun contains() : Boolean
    fun get() : Boolean
}
