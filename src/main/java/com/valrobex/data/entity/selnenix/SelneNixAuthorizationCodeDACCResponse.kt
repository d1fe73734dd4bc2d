package com.valrobex.data.entity.selnenix

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these nullable properties from the access_token, token_type and expires_in keys, and
 * leaves null any key that is missing.
 */
data class SelneNixAuthorizationCodeDACCResponse(

    @SerializedName("access_token")
    var accessToken: String?,

    @SerializedName("token_type")
    var tokenType: String?,

    @SerializedName("expires_in")
    var expiresIn: Int?
)
