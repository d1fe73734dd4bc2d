/*
 * Holds one mutable process-wide integer, idApi, starting at zero.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data

object BenefitsManager {
    @JvmStatic
    var idApi = 0
}
