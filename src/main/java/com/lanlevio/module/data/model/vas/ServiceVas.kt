/*
 * Wraps a list of services so the whole list can be passed as one Parcelable, writing a count
 * followed by each service inline.
 */
package com.lanlevio.module.data.model.vas

import android.os.Parcel
import android.os.Parcelable

data class ServiceVas(
    var services: List<Service>
) : Parcelable {
    /**
     * The leading int sets the array size, and each slot reads the next Service in sequence; a
     * written count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        Array(parcel.readInt()) {
            Service(parcel)
        }.toList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.services.size)
        this.services.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceVas> {
        override fun createFromParcel(parcel: Parcel): ServiceVas {
            return ServiceVas(parcel)
        }

        override fun newArray(size: Int): Array<ServiceVas?> {
            return arrayOfNulls(size)
        }
    }
}
