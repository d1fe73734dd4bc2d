/*
 * Holds an optional protocol string and has no behaviour of its own.
 */
package com.valrobex.feature.ixrevex.model.domain

class AdditionalOffersProtocolDomain(
    val protocol: String?
)
