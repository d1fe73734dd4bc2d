/*
 * Wraps a single network name so it can be passed between Android components in a Parcel, written
 * by writeToParcel and rebuilt through CREATOR.
 */
package com.valrobex.model.recharge.domain

import android.os.Parcel
import android.os.Parcelable

data class Networks(var network :String) :Parcelable{

    /**
     * Reads back the one string written by writeToParcel, so the two must stay in the same order;
     * !! throws if the parcel holds null at that position.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(network)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Networks> {
        override fun createFromParcel(parcel: Parcel): Networks {
            return Networks(parcel)
        }

        override fun newArray(size: Int): Array<Networks?> {
            return arrayOfNulls(size)
        }
    }

}
