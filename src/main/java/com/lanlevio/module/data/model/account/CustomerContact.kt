/*
 * Open Gson model of a customer contact that nests contact media and a protocol number under the
 * customer's own details.
 */
package com.lanlevio.module.data.model.account

import com.google.gson.annotations.SerializedName

open class CustomerContact {

    @SerializedName("birthDate")
    var birthDate: String? = null

    /**
     * Maps the JSON key "contactMedium" and stays null, not empty, when the key is absent.
     */
    @SerializedName("contactMedium")
    var contactMediumList: List<AccountAddressContactMedium>? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("cpf")
    var cpf: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("motherName")
    var motherName: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * Holds the nested protocol object, so the number is read through protocol?.number.
     */
    @SerializedName("protocol")
    var protocol: AccountAddressProtocol? = null

    @SerializedName("type")
    var type: String? = null
}
