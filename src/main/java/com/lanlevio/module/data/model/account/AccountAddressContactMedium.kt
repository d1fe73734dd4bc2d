package com.lanlevio.module.data.model.account

import com.google.gson.annotations.SerializedName

class AccountAddressContactMedium {

    @SerializedName("characteristic")
    private var characteristic: AccountAddressCharacteristic? = null

    /**
     * Stays false when the JSON omits "preferred"; the other fields stay null.
     */
    @SerializedName("preferred")
    private var preferred: Boolean = false

    @SerializedName("type")
    private var type: String? = null
}
