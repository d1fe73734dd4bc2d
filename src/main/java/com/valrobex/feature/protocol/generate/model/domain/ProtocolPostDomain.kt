package com.valrobex.feature.protocol.generate.model.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProtocolPostDomain(
    @SerializedName("id") val id: String,
    @SerializedName("cpf") val cpf: String,
    @SerializedName("creationDate") val creationDate: String,
    @SerializedName("reason1") val reason1: String,
    @SerializedName("reason2") val reason2: String,
    @SerializedName("reason3") val reason3: String,
    @SerializedName("reasonId") val reasonId: String? = null,
    @SerializedName("type") val type: String,
    @SerializedName("directionContact") val directionContact: String,
    @SerializedName("channelSource") val channelSource: String,
    @SerializedName("result") val result: String,
    @SerializedName("flagSms") val flagSms: String,
    @SerializedName("notes") val notes: String,
    @SerializedName("status") val status: String,
    @SerializedName("isCalledSupport") val isCalledSupport: String
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so adding, removing or moving a field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cpf)
        parcel.writeString(creationDate)
        parcel.writeString(reason1)
        parcel.writeString(reason2)
        parcel.writeString(reason3)
        // reasonId is the only nullable field; writeString accepts null, and it is read back
        // without a null check.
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
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android looks up to rebuild
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<ProtocolPostDomain> {
        override fun createFromParcel(parcel: Parcel): ProtocolPostDomain {
            // Every other read is forced non-null, so a parcel written in another order or with
            // fewer strings throws here.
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

        override fun newArray(size: Int): Array<ProtocolPostDomain?> {
            return arrayOfNulls(size)
        }
    }

}
