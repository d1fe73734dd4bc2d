/*
 * Carries one protocol record as nullable fields and flattens it into an Android Parcel, reading
 * it back in the same field order through the Parcel constructor and CREATOR.
 */
package com.lanlevio.module.protocol.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ProtocolDomain(
    var id: String?,
    var cpf: String?,
    var protocolNumber: String?,
    var creationDate: String?,
    var reason1: String?,
    var reason2: String?,
    var reason3: String?,
    var type: String?,
    var directionContact: String?,
    var channelSource: String?,
    var result: String?,
    var closedDate: String?,
    val flgCalled: Boolean?
) : Parcelable {
    /**
     * Strings are read without !!, so a field written as null comes back as null. The twelve
     * string reads must stay aligned with the twelve writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Presence marker, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cpf)
        parcel.writeString(protocolNumber)
        parcel.writeString(creationDate)
        parcel.writeString(reason1)
        parcel.writeString(reason2)
        parcel.writeString(reason3)
        parcel.writeString(type)
        parcel.writeString(directionContact)
        parcel.writeString(channelSource)
        parcel.writeString(result)
        parcel.writeString(closedDate)
        // A nullable Boolean needs two ints: 0 alone means null, while 1 is followed by the value.
        // For example, true writes 1 then 1, false writes 1 then 0, and the constructor reads the
        // second int only when the first is non-zero.
        if (flgCalled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (flgCalled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProtocolDomain> {
            override fun createFromParcel(parcel: Parcel) =
                ProtocolDomain(parcel)

            override fun newArray(size: Int): Array<ProtocolDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
