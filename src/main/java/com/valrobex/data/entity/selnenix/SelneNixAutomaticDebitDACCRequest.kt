package com.valrobex.data.entity.selnenix

import com.google.gson.annotations.SerializedName

/**
 * Holds a code and an id, which Gson writes under those same key names.
 */
data class SelneNixAutomaticDebitDACCRequest(

    @SerializedName("code")
    var code: String?,

    @SerializedName("id")
    var id: String?
)
