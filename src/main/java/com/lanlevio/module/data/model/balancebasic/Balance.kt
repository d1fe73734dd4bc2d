/*
 * Holds one balance entry; Gson fills expirationDate from the hyphenated JSON key
 * "expiration-date".
 */
package com.lanlevio.module.data.model.balancebasic

import com.google.gson.annotations.SerializedName

data class Balance(
    var type:String,
    var value:String?,
    @SerializedName("expiration-date")
    var expirationDate:String?,
    var title:String
)
