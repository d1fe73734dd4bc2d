package com.lanlevio.module.data.model.account

import com.google.gson.annotations.SerializedName

/**
 * Fields are private with no accessors, so only Gson reflection fills them, and any key missing
 * from the JSON leaves its field null.
 */
class AccountAddressCharacteristic {

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("country")
    private var country: String? = null

    @SerializedName("emailAddress")
    private var emailAddress: String? = null

    @SerializedName("neighborhood")
    private var neighborhood: String? = null

    @SerializedName("postCode")
    private var postCode: String? = null

    @SerializedName("stateOrProvince")
    private var stateOrProvince: String? = null

    @SerializedName("street")
    private var street: String? = null

    @SerializedName("streetComplement")
    private var streetComplement: String? = null

    @SerializedName("streetNumber")
    private var streetNumber: String? = null

    @SerializedName("type")
    private var type: String? = null
}
