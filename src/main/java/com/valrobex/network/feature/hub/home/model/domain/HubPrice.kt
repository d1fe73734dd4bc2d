/*
 * Carries a price with an optional prefix, amount, recurrence, validity and free trial, and copies
 * it to and from a Parcel. Each nullable field after the prefix is written as an int flag (0 for
 * null, 1 for present) followed by its value. createFromParcel must read the flags and values in
 * exactly that order, or every later read shifts.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HubPrice(
    var prefix: String? = "",
    var value: Double?,
    val recurrence: HubRecurrence?,
    val validity: HubValidity?,
    var freeTrial: HubFreeTrial? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prefix)
        // A 0 flag alone marks null; for example, a value of 9.9 is written as 1 and then 9.9.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value!!)
        }
        if (recurrence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recurrence.writeToParcel(parcel, flags)
        }
        if (validity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            validity.writeToParcel(parcel, flags)
        }
        if (freeTrial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            freeTrial!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HubPrice> {
        override fun createFromParcel(parcel: Parcel): HubPrice {
            // Nested objects are rebuilt by their own creators, which must read exactly what their
            // writeToParcel wrote.
            return HubPrice(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else HubRecurrence.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<HubValidity>().createFromParcel(parcel),
                if (parcel.readInt() != 0) HubFreeTrial.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<HubPrice?> {
            return arrayOfNulls(size)
        }
    }
}
