/*
 * A partner whose name and id are both required.
 */
package com.valrobex.network.feature.purchase.model.entity

data class Partner(var name: String, var id: String)
