/*
 * Gson model of one address block, holding the postal parts, an e-mail address and a type label as
 * plain strings.
 */
package com.lanlevio.module.data.model.account

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its field null.
 */
class AccountAddressCharacteristic {

    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("emailAddress")
    var emailAddress: String? = null

    @SerializedName("neighborhood")
    var neighborhood: String? = null

    @SerializedName("postCode")
    var postCode: String? = null

    @SerializedName("stateOrProvince")
    var stateOrProvince: String? = null

    /**
     * Street, number and complement are kept as separate strings, so a full street line has to be
     * put together by the caller.
     */
    @SerializedName("street")
    var street: String? = null

    @SerializedName("streetComplement")
    var streetComplement: String? = null

    @SerializedName("streetNumber")
    var streetNumber: String? = null

    /**
     * This type belongs to the characteristic itself and is separate from the type on the contact
     * medium that wraps it.
     */
    @SerializedName("type")
    var type: String? = null
}
