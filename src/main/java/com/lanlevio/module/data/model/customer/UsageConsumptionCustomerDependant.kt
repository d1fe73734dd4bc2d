/*
 * Carries a dependant customer's id, optional nickname and master MSISDN, which Gson fills from
 * the JSON key MSISDN_master, and passes it between Android components as a Parcelable;
 * writeToParcel and the parcel constructor must keep the same three-string order.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsageConsumptionCustomerDependant(var id: String,
                                             var nickname: String?,
                                             @SerializedName("MSISDN_master")
                                             var msisdnMaster: String) : Parcelable {


    companion object CREATOR : Parcelable.Creator<UsageConsumptionCustomerDependant> {
        override fun createFromParcel(parcel: Parcel): UsageConsumptionCustomerDependant {
            return UsageConsumptionCustomerDependant(parcel)
        }

        override fun newArray(size: Int): Array<UsageConsumptionCustomerDependant?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the strings in write order; a null id or msisdnMaster in the parcel throws at the !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(msisdnMaster)
    }

    override fun describeContents(): Int {
        return 0
    }
}
