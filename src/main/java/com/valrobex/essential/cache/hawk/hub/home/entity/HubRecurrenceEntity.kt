/*
 * Holds a recurrence's id, value and description as nullable strings defaulting to empty.
 */
package com.valrobex.essential.cache.hawk.hub.home.entity

data class HubRecurrenceEntity (val id: String? = "",
                                val value: String? = "",
                                val description: String? = "")
