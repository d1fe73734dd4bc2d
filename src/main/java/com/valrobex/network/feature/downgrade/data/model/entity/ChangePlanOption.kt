/*
 * Holds one option entry read by Gson and passes it through Android Parcels as four strings in a
 * fixed order.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChangePlanOption(
    @SerializedName("name") var name: String?,
    @SerializedName("openWith") var openWith: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("json") var json: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(openWith)
        parcel.writeString(url)
        parcel.writeString(json)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChangePlanOption> {
        override fun createFromParcel(parcel: Parcel): ChangePlanOption {
            // Arguments are evaluated left to right, so the reads consume name, openWith, url and
            // json in the order writeToParcel wrote them. Reordering the constructor parameters
            // would silently shift values between fields.
            return ChangePlanOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ChangePlanOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePlanOption> = Creator()
    }
}
