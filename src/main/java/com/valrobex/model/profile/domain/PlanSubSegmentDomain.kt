/*
 * Holds two nullable strings and makes them Parcelable and Serializable. writeToParcel writes id
 * and then description, and CREATOR reads them back in that same order.
 */
package com.valrobex.model.profile.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PlanSubSegmentDomain(
        var id: String? = null,
        var description: String? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanSubSegmentDomain> {
            override fun createFromParcel(parcel: Parcel): PlanSubSegmentDomain {
                // No null checks are needed: a null id or description is written as null and read
                // back as null.
                return PlanSubSegmentDomain(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<PlanSubSegmentDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
