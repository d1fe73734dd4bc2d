/*
 * Holds the fields of a protocol to be posted, named for JSON through Gson's SerializedName, and
 * carries them between Android components as a Parcel of fifteen strings written and read in one
 * fixed order.
 */
package com.lanlevio.module.protocol.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProtocolPostDomain(
    @SerializedName("id")
    var id: String,
    @SerializedName("cpf")
    var cpf: String,
    @SerializedName("creationDate")
    var creationDate: String,
    @SerializedName("reason1")
    var reason1: String,
    @SerializedName("reason2")
    var reason2: String,
    @SerializedName("reason3")
    var reason3: String,
    @SerializedName("reasonId")
    var reasonId: String? = null,
    @SerializedName("type")
    var type: String,
    @SerializedName("directionContact")
    var directionContact: String,
    @SerializedName("channelSource")
    var channelSource: String,
    @SerializedName("result")
    var result: String,
    @SerializedName("flagSms")
    var flagSms: String,
    @SerializedName("notes")
    var notes: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("isCalledSupport")
    var isCalledSupport: String
) : Parcelable {
    /**
     * Only reasonId, the seventh read, may be null; every other string is forced with !!, so a
     * null there throws NullPointerException. The read order must match writeToParcel exactly, or
     * values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cpf)
        parcel.writeString(creationDate)
        parcel.writeString(reason1)
        parcel.writeString(reason2)
        parcel.writeString(reason3)
        // reasonId sits between reason3 and type here and in the constructor, and moving it in one
        // place only would shift every later field by one.
        parcel.writeString(reasonId)
        parcel.writeString(type)
        parcel.writeString(directionContact)
        parcel.writeString(channelSource)
        parcel.writeString(result)
        parcel.writeString(flagSms)
        parcel.writeString(notes)
        parcel.writeString(status)
        parcel.writeString(isCalledSupport)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android finds this static CREATOR field to rebuild instances, and newArray supplies a
         * typed array of nulls of the requested size.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProtocolPostDomain> {
            override fun createFromParcel(parcel: Parcel) =
                ProtocolPostDomain(parcel)

            override fun newArray(size: Int): Array<ProtocolPostDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
