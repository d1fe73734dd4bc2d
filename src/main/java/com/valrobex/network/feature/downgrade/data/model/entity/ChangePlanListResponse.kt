/*
 * Gson model mapping the products JSON key to DowngradeProduct items.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import com.google.gson.annotations.SerializedName

data class ChangePlanListResponse(
    @SerializedName("products") var products: List<DowngradeProduct>?
)
