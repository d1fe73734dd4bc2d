/*
 * Recurrence entry with non-null description, id and value, the value kept as a string.
 */
package com.valrobex.network.feature.offer.model.entity

data class Recurrence(var description: String,
                      var id: String,
                      var value: String)
