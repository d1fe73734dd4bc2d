/*
 * Maps an item's customer object: msisdn and socialSecNo, both nullable strings.
 */
package com.valrobex.data.entity.paymenthistory

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("msisdn") var msisdn: String?,
    @SerializedName("socialSecNo") var socialSecNo: String?
)
