/*
 * Holds a protocol record as a data class whose properties map to JSON keys through Gson's
 * @SerializedName and that can also be written to and rebuilt from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel move all fifteen fields as strings in one fixed
 * order, so the two must change together.
 */
package com.valrobex.feature.protocol.generate.model.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProtocolPostDomain(
    @SerializedName("id") var id: String,
    @SerializedName("cpf") var cpf: String,
    @SerializedName("creationDate") var creationDate: String,
    @SerializedName("reason1") var reason1: String,
    @SerializedName("reason2") var reason2: String,
    @SerializedName("reason3") var reason3: String,
    @SerializedName("reasonId") var reasonId: String? = null,
    @SerializedName("type") var type: String,
    @SerializedName("directionContact") var directionContact: String,
    @SerializedName("channelSource") var channelSource: String,
    @SerializedName("result") var result: String,
    @SerializedName("flagSms") var flagSms: String,
    @SerializedName("notes") var notes: String,
    @SerializedName("status") var status: String,
    @SerializedName("isCalledSupport") var isCalledSupport: String
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly; adding, removing or
     * moving a field on one side shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cpf)
        parcel.writeString(creationDate)
        parcel.writeString(reason1)
        parcel.writeString(reason2)
        parcel.writeString(reason3)
        // reasonId is the only nullable property, so it is the only value that can be written as
        // null.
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

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up when
     * rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<ProtocolPostDomain> {
        override fun createFromParcel(parcel: Parcel): ProtocolPostDomain {
            // Every read except the seventh, reasonId, uses !!, so a null string in any other
            // position throws a NullPointerException instead of building the object.
            return ProtocolPostDomain(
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
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProtocolPostDomain?> {
            return arrayOfNulls(size)
        }
    }

}
