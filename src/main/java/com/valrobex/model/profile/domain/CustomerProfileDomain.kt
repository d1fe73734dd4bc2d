/*
 * Holds five strings that are never null (each defaults to empty) and makes them Parcelable.
 * writeToParcel writes id, segmentId, screenName, planCode and offerCode in that order, and
 * CREATOR reads them back in the same order.
 */
package com.valrobex.model.profile.domain

import android.os.Parcel
import android.os.Parcelable

data class CustomerProfileDomain(
        var id: String = "",
        var segmentId: String = "",
        var screenName: String = "",
        var planCode: String = "",
        var offerCode: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(segmentId)
        parcel.writeString(screenName)
        parcel.writeString(planCode)
        parcel.writeString(offerCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerProfileDomain> {
            override fun createFromParcel(parcel: Parcel): CustomerProfileDomain {
                // The !! fits this class's own writes, since its fields can never be null. A
                // parcel carrying a null string here would throw instead of producing an object.
                return CustomerProfileDomain(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CustomerProfileDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
