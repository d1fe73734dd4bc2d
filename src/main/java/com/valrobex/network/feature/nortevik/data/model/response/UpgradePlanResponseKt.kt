/*
 * Converts the response into its domain model by copying url unchanged, so an empty string stays
 * empty.
 */
package com.valrobex.network.feature.nortevik.data.model.response

import com.valrobex.network.feature.nortevik.data.model.domain.UpgradePlanDomain

fun UpgradePlanResponse.toUpgradePlanDomain() : UpgradePlanDomain {
    return UpgradePlanDomain(
        url = this.url
    )
}
