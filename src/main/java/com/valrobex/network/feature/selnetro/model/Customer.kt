/*
 * Plain holder for a customer's segment and socialSecNo value, both nullable and mutable.
 */
package com.valrobex.network.feature.selnetro.model

data class Customer(var segment: String?,
                    var socialSecNo: String?)
