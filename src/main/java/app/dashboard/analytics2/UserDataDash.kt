/*
 * Gson model of a user's account data: login, segment and plan details, identity fields and an
 * address. Each field is bound to a JSON key, and the cpf property reads the upper-case key CPF.
 */
package app.dashboard.analytics2

import com.google.gson.annotations.SerializedName
import com.valrobex.network.feature.dashboard.model.entity.AddressData

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor; Gson can
 * build through it, leaving absent string keys as empty strings and address as null, while an
 * explicit JSON null still stores null.
 */
data class UserDataDash(
    @SerializedName("login")
    @JvmField
    var login: String? = "",
    @SerializedName("loginType")
    @JvmField
    var loginType: String? = "",
    @SerializedName("segment")
    @JvmField
    var segment: String? = "",
    @SerializedName("subSegment")
    @JvmField
    var subSegment: String? = "",
    @SerializedName("lineType")
    @JvmField
    var lineType: String? = "",
    @SerializedName("planCode")
    @JvmField
    var planCode: String? = "",
    @SerializedName("planName")
    @JvmField
    var planName: String? = "",
    @SerializedName("csLevel")
    @JvmField
    var csLevel: String? = "",
    @SerializedName("paymentResponsible")
    @JvmField
    var paymentResponsible: String? = "",
    @SerializedName("dependent")
    @JvmField
    var dependent: String? = "",
    @SerializedName("CPF")
    @JvmField
    var cpf: String? = "",
    @SerializedName("email")
    @JvmField
    var email: String? = "",
    @SerializedName("address")
    @JvmField
    var addressData: AddressData? = null
)
