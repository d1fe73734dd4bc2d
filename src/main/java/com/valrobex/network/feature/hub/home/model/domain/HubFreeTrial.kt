/*
 * Holds free-trial details for passing between Android components as a Parcelable. The nullable
 * Boolean is encoded as a presence flag followed by its value, and the five strings follow in
 * constructor order.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class HubFreeTrial(var eligibleFreeTrial: Boolean?,
                        var freeTrialDays: String?,
                        var freeTrialStatus: String?,
                        var expirationDate: String?,
                        var unit: String?,
                        var count: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes a single 0. Otherwise writeInt(1) runs as a side effect inside this branch
        // before the value is written, so true writes 1,1 and false writes 1,0.
        val booleanValue = if (eligibleFreeTrial == null) 0 else {
            parcel.writeInt(1)
            if (eligibleFreeTrial!!) 1 else 0
        }
        parcel.writeInt(booleanValue)
        parcel.writeString(freeTrialDays)
        parcel.writeString(freeTrialStatus)
        parcel.writeString(expirationDate)
        parcel.writeString(unit)
        parcel.writeString(count)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HubFreeTrial> {
            // Reads the presence flag first and only then the value int, matching the one-int or
            // two-int encoding above.
            override fun createFromParcel(parcel: Parcel) = HubFreeTrial(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<HubFreeTrial>(size)
        }
    }
}
