/*
 * Holds a payment method record from JSON, with id, internal code, name and rules all as optional
 * strings, and can be sent across a Parcel.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("internalCode")
    var internalCode: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("rules")
    var rules: String? = ""
) : Parcelable {

    /**
     * This write order is the contract with Creator.createFromParcel below: id, internalCode,
     * name, rules. Swapping two writes would silently swap those values after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(internalCode)
        parcel.writeString(name)
        parcel.writeString(rules)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Parcelable.Creator contract
         * expects when unpacking arrays.
         */
        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()
    }
}
