/*
 * Gson model of an authorization token response, with a nullable lifetime from "expires_in".
 */
package com.lanlevio.module.data.model.jallerio

import com.google.gson.annotations.SerializedName

data class SelneNixAuthorizationCodeDACCResponse(
    @SerializedName("access_token")
    var accessToken: String?,
    @SerializedName("token_type")
    var tokenType: String?,
    @SerializedName("expires_in")
    var expiresIn: Int?
)
