/*
 * Gson model that holds only a protocol number, read as a string.
 */
package com.lanlevio.module.data.model.account

import com.google.gson.annotations.SerializedName

class AccountAddressProtocol {

    @SerializedName("number")
    var number: String? = null
}
