/*
 * Holds a customer's id, master msisdn and nickname, mapped from the JSON keys id, MSISDN_master
 * and nickname, and copies them through a Parcel as three strings.
 */
package com.valrobex.network.feature.manageusagelimit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestCustomer(
    @SerializedName("id") var id: String? = "",
    @SerializedName("MSISDN_master") var MSISDNMaster: String? = "",
    @SerializedName("nickname") var nickname: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(MSISDNMaster)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestCustomer> {
        /**
         * The three strings are read by position, so the argument order here must match the
         * written order of id, MSISDNMaster, nickname. A null string that was written comes back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): RequestCustomer {
            return RequestCustomer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequestCustomer?> {
            return arrayOfNulls(size)
        }
    }
}
