/*
 * Validity entry with the same three fields as Recurrence, but each one may be null.
 */
package com.valrobex.network.feature.offer.model.entity

data class Validity(var description: String?,
                    var id: String?,
                    var value: String?)
