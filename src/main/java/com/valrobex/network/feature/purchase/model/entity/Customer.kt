/*
 * Wraps the customer's active product, which must be given here.
 */
package com.valrobex.network.feature.purchase.model.entity

data class Customer(
        var activeProduct: ActiveProduct
)
