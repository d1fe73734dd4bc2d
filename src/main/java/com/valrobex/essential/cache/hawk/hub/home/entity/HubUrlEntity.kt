/*
 * Holds a named URL and its type; all mutable, default empty.
 */
package com.valrobex.essential.cache.hawk.hub.home.entity

data class HubUrlEntity(var name: String? = "",
                        var url: String? = "",
                        var type: String? = "")
