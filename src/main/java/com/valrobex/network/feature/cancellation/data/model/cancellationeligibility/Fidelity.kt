/*
 * Fidelity carries two optional fine values as strings and round-trips them through a Parcel:
 * writeToParcel writes fineValue then extraFineValue, and Creator reads them in that order.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationeligibility

import android.os.Parcel
import android.os.Parcelable

data class Fidelity(
    var fineValue: String?,
    var extraFineValue: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fineValue)
        parcel.writeString(extraFineValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Fidelity> {
        override fun createFromParcel(parcel: Parcel): Fidelity {
            // The first read fills fineValue and the second fills extraFineValue, matching the
            // write order; a null written for either comes back as null.
            return Fidelity(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Fidelity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fidelity> = Creator()
    }
}
