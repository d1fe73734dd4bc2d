/*
 * Gson model of one contact medium, pairing an address characteristic with a type label and a
 * preferred flag.
 */
package com.lanlevio.module.data.model.account

import com.google.gson.annotations.SerializedName

class AccountAddressContactMedium {

    @SerializedName("characteristic")
    var characteristic: AccountAddressCharacteristic? = null

    /**
     * A missing or null "preferred" key leaves this false, because Gson does not assign null to a
     * primitive field.
     */
    @SerializedName("preferred")
    var isPreferred: Boolean = false

    @SerializedName("type")
    var type: String? = null
}
