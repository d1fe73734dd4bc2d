/*
 * Holds one usage bucket's unit, original and remaining amounts, start and renew dates, and offer
 * name, and carries it across Android Parcels. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them. CREATOR builds objects through that constructor, so the two
 * lists must be changed together.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcel
import android.os.Parcelable

import app.injection.SubscriberRecord

data class UsageConsumptionBucketBalance(
    var unit: String,
    /**
     * The original amount of this bucket
     */
    var originalValue: Float,
    /**
     * The remaining left on this bucket
     */
    var remaining: Float,
    var startDate: String,
    var renewDate: String?,
    var offerName: String?) : SubscriberRecord(), Parcelable {

    /**
     * The !! on unit and startDate throws if a null string is read in either slot, while renewDate
     * and offerName may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeFloat(originalValue)
        parcel.writeFloat(remaining)
        parcel.writeString(startDate)
        parcel.writeString(renewDate)
        parcel.writeString(offerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsageConsumptionBucketBalance> {
        override fun createFromParcel(parcel: Parcel): UsageConsumptionBucketBalance {
            return UsageConsumptionBucketBalance(parcel)
        }

        override fun newArray(size: Int): Array<UsageConsumptionBucketBalance?> {
            return arrayOfNulls(size)
        }
    }
}
