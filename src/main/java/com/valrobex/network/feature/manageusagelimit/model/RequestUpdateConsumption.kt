/*
 * Collects usage consumption entries under a channel for an update request that Gson serializes
 * and that can move through a Parcel. Each entry writes itself after the list size. Reading
 * rebuilds the list by calling the entry type's creator, found through parcelableCreator, once per
 * counted entry.
 */
package com.valrobex.network.feature.manageusagelimit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RequestUpdateConsumption(
    @SerializedName("channel") var channel: String? = "APPDIGFS",
    @SerializedName("usageConsumption") var usageConsumption: List<RequestUsageConsumption> = emptyList()
) : Parcelable {

    // The list is written as its size followed by each element
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        val usageConsumption = this.usageConsumption
        parcel.writeInt(usageConsumption.size)
        for (consumption in usageConsumption) {
            consumption.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestUpdateConsumption> {
        override fun createFromParcel(parcel: Parcel): RequestUpdateConsumption {
            // Reads the channel, then the size that writeToParcel wrote. With size 0 the loop does
            // not run and an empty list is returned; with size 2, exactly two entries are read in
            // order.
            val channel = parcel.readString()
            val size = parcel.readInt()
            val usageConsumption = ArrayList<RequestUsageConsumption>(size)
            var i = 0
            while (i != size) {
                usageConsumption.add(parcelableCreator<RequestUsageConsumption>().createFromParcel(parcel))
                i++
            }
            return RequestUpdateConsumption(channel, usageConsumption)
        }

        override fun newArray(size: Int): Array<RequestUpdateConsumption?> {
            return arrayOfNulls(size)
        }
    }
}
