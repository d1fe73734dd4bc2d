/*
 * Holds one protocol record as twelve non-null strings and moves it between Android components as
 * a Parcelable. writeToParcel writes the fields in declaration order, and the creator reads them
 * back in that same order, passing each one to the constructor by position. Reordering either side
 * therefore swaps values between fields without any error, because every slot is a string.
 */
package com.lanlevio.module.protocol.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ProtocolResponse(var id: String,
                            var cpf: String,
                            var protocolNumber: String,
                            var creationDate: String,
                            var reason1: String,
                            var reason2: String,
                            var reason3: String,
                            var type: String,
                            var directionContact: String,
                            var channelSource: String,
                            var result: String,
                            var closedDate: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtocolResponse> = ProtocolResponseCreator()
    }

    /**
     * This order defines the parcel layout, from id first to closedDate last, and createFromParcel
     * must follow it argument by argument.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(cpf)
        dest.writeString(protocolNumber)
        dest.writeString(creationDate)
        dest.writeString(reason1)
        dest.writeString(reason2)
        dest.writeString(reason3)
        dest.writeString(type)
        dest.writeString(directionContact)
        dest.writeString(channelSource)
        dest.writeString(result)
        dest.writeString(closedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProtocolResponseCreator : Parcelable.Creator<ProtocolResponse> {
        override fun newArray(size: Int): Array<ProtocolResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Each readString() result is asserted non-null. A parcel written by writeToParcel never
         * holds null here, since all twelve properties are non-null, but a parcel that does hold
         * one makes this throw a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): ProtocolResponse {
            return ProtocolResponse(source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
        }
    }
}
