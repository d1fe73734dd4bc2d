/*
 * Plan describes a subscription plan as thirteen strings and flattens them into a Parcel in
 * declaration order, and its Creator rebuilds a Plan by reading the same thirteen slots in the
 * same order. commercialCode is the only non-null field, so it is the one slot the reader insists
 * on.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationeligibility

import android.os.Parcel
import android.os.Parcelable

data class Plan(
    var technicalCode: String?,
    var desc: String?,
    var technicalParam: String?,
    var commercialCode: String,
    var commercialName: String?,
    var typeId: String?,
    var type: String?,
    var licenseId: String?,
    var license: String?,
    var subTypeId: String?,
    var subType: String?,
    var segmentId: String?,
    var segment: String?
) : Parcelable {

    /**
     * The write order here is the wire format; Creator must read in exactly this sequence, because
     * the parcel stores no field names, only positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(technicalCode)
        parcel.writeString(desc)
        parcel.writeString(technicalParam)
        // commercialCode is non-null in Kotlin, so this fourth slot always holds a real string.
        parcel.writeString(commercialCode)
        parcel.writeString(commercialName)
        parcel.writeString(typeId)
        parcel.writeString(type)
        parcel.writeString(licenseId)
        parcel.writeString(license)
        parcel.writeString(subTypeId)
        parcel.writeString(subType)
        parcel.writeString(segmentId)
        parcel.writeString(segment)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            // The fourth read is commercialCode; the !! throws NullPointerException if that slot
            // holds null. That can happen if the reads drift out of step with the writes, for
            // example when one read is dropped and a nullable field lands in this slot.
            return Plan(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plan> = Creator()
    }
}
