/*
 * Pairs a FirebaseDomain and a GAnalyticsDomain value, both required and non-null.
 */
package com.valrobex.network.feature.chat.model.domain.customerservicedomain

data class TaggingDomain(
    var firebase: FirebaseDomain,
    var gAnalytics: GAnalyticsDomain
)
