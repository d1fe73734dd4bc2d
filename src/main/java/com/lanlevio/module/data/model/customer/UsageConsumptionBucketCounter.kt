/*
 * Pairs a numeric value with an optional unit and writes them to a Parcel as a float followed by a
 * nullable string.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcel
import android.os.Parcelable

import app.injection.SubscriberRecord

data class UsageConsumptionBucketCounter(var value: Float,
                                         var unit: String?
) : SubscriberRecord(), Parcelable {
    /**
     * Reads the float before the string, matching writeToParcel, because swapping either side
     * would misread the data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(value)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the companion object, so UsageConsumptionBucketDependant can call
     * createFromParcel directly on the class name.
     */
    companion object CREATOR : Parcelable.Creator<UsageConsumptionBucketCounter> {
        override fun createFromParcel(parcel: Parcel): UsageConsumptionBucketCounter {
            return UsageConsumptionBucketCounter(parcel)
        }

        override fun newArray(size: Int): Array<UsageConsumptionBucketCounter?> {
            return arrayOfNulls(size)
        }
    }


}
