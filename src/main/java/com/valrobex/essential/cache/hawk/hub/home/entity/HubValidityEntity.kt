/*
 * Holds a validity's id, value and description; mutable, nullable, default empty.
 */
package com.valrobex.essential.cache.hawk.hub.home.entity

data class HubValidityEntity(var id: String? = "",
                             var value : String? = "",
                             var description : String? = "" )
