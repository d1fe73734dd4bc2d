/*
 * Holds a payment method's id and description; both nullable, default empty.
 */
package com.valrobex.essential.cache.hawk.hub.home.entity

data class HubPaymentMethodEntity(val id: String? = "",
                                  val description: String? = "")
