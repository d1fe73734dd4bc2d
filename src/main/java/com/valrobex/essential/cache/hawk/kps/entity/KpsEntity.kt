/*
 * Immutable value type holding three strings: next update time, last update time and app version.
 */
package com.valrobex.essential.cache.hawk.kps.entity

data class KpsEntity(
    val nextTimeToUpdate: String,
    val lastTimeUpdate: String,
    val appVersion: String
)
