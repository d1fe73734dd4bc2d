/*
 * Holds a code and description pair that arrives nested inside a reactivation response.
 */
package com.accenture.valrobex.model.reactivation.reactivationv2

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("code")
    var code: String?,
    @SerializedName("desc")
    var desc: String?,
)
