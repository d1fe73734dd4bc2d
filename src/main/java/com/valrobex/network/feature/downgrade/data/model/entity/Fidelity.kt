package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Fidelity(
    @SerializedName("code")
    var code: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("expirationDate")
    var expirationDate: String?,
    @SerializedName("tax")
    var tax: String?
) : Parcelable {

    class Creator : Parcelable.Creator<Fidelity> {
        /**
         * Reads four strings in write order: code, description, expirationDate, tax. All are
         * Strings, so reordering either side silently swaps values instead of failing.
         */
        override fun createFromParcel(parcel: Parcel): Fidelity {
            return Fidelity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Fidelity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fidelity> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, matching the nullable fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(expirationDate)
        parcel.writeString(tax)
    }
}
