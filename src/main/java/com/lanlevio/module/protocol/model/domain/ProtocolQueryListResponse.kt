/*
 * Holds the interactions returned by a protocol query, filled by Gson from the JSON keys given in
 * @SerializedName, and moves them between Android components as a Parcelable. Each level (the
 * list, Interaction and Called) writes its fields in a fixed order in writeToParcel and reads them
 * back in that same order in its creator's createFromParcel, so each pair must change together.
 * Nullable objects and nullable booleans are written as a 0/1 presence int, followed by the value
 * only when it is present. Strings go through writeString and readString, which carry null
 * themselves.
 */
package com.lanlevio.module.protocol.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is absent or null leaves its field null.
 */
data class ProtocolQueryListResponse(
        @SerializedName("interactions")
        val interactions: List<Interaction>?) : Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtocolQueryListResponse> = ProtocolQueryListResponseCreator()
    }

    /**
     * Exposed as CREATOR so Android can rebuild the response, reading values in the order
     * writeToParcel wrote them.
     */
    class ProtocolQueryListResponseCreator : Parcelable.Creator<ProtocolQueryListResponse> {
        override fun newArray(size: Int): Array<ProtocolQueryListResponse?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): ProtocolQueryListResponse {
            // A leading 0 marks a null list, otherwise the size and the items follow
            val list: ArrayList<Interaction>?
            if (source.readInt() == 0) {
                list = null
            } else {
                // The size is read only after a non-zero flag, matching writeToParcel, which
                // writes a size only for a non-null list.
                val size = source.readInt()
                list = ArrayList(size)
                repeat(size) {
                    // Items carry no per-item presence flag because the list type holds no nulls.
                    // An empty list round-trips as flag 1 followed by size 0.
                    list.add(Interaction.CREATOR.createFromParcel(source))
                }
            }
            return ProtocolQueryListResponse(list)
        }
    }

    /**
     * For example, a list of two interactions writes 1, then 2, then all fields of the first item,
     * then all fields of the second. A null list writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (interactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interactions.size)
            for (interaction in interactions) {
                interaction.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * One interaction record. The string fields are kept exactly as they arrive from JSON, with no
     * parsing of dates or codes in this class.
     */
    data class Interaction(
            @SerializedName("callId")
            val callId: String?,
            @SerializedName("called")
            val called: Called?,
            @SerializedName("creationTime")
            val creationTime: String?,
            @SerializedName("crm")
            val crm: String?,
            @SerializedName("direction")
            val direction: String?,
            @SerializedName("documentType")
            val documentType: String?,
            @SerializedName("endDate")
            val endDate: String?,
            @SerializedName("idTrip")
            val idTrip: String?,
            @SerializedName("indChamado")
            val indChamado: Boolean?,
            @SerializedName("number")
            val number: String?,
            @SerializedName("origin")
            val origin: String?,
            @SerializedName("reason1")
            val reason1: String?,
            @SerializedName("reason2")
            val reason2: String?,
            @SerializedName("reason3")
            val reason3: String?,
            @SerializedName("serviceSegment")
            val serviceSegment: String?,
            @SerializedName("socialSecNo")
            val socialSecNo: String?,
            @SerializedName("status")
            val status: String?,
            @SerializedName("statusCall")
            val statusCall: String?,
            @SerializedName("type")
            val type: String?) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Interaction> = InteractionCreator()
        }

        class InteractionCreator : Parcelable.Creator<Interaction> {
            override fun newArray(size: Int): Array<Interaction?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Interaction {
                // The argument order must mirror writeToParcel exactly, since each readString or
                // readInt consumes the next value in the parcel. The two inline ifs first read a
                // presence int, then read the nested Called or the boolean value only when that
                // int is non-zero.
                return Interaction(source.readString(),
                        if (source.readInt() == 0) null else Called.CREATOR.createFromParcel(source),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString())
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(callId)
            // Writes 0 when absent, or 1 followed by the Called fields, which the creator reads
            // back through Called.CREATOR.
            if (called == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                called.writeToParcel(dest, flags)
            }
            dest.writeString(creationTime)
            dest.writeString(crm)
            dest.writeString(direction)
            dest.writeString(documentType)
            dest.writeString(endDate)
            dest.writeString(idTrip)
            // A nullable Boolean takes up to two ints: presence, then 1 for true or 0 for false.
            // For example, false is written as 1, 0, while null is a single 0.
            if (indChamado == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (indChamado) 1 else 0)
            }
            dest.writeString(number)
            dest.writeString(origin)
            dest.writeString(reason1)
            dest.writeString(reason2)
            dest.writeString(reason3)
            dest.writeString(serviceSegment)
            dest.writeString(socialSecNo)
            dest.writeString(status)
            dest.writeString(statusCall)
            dest.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Nested call state of an interaction, parcelled with the same presence-flag pattern as
         * its parent.
         */
        data class Called(
                @SerializedName("flgCalled")
                val flgCalled: Boolean?,
                @SerializedName("status")
                val status: String?) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Called> = CalledCreator()
            }

            class CalledCreator : Parcelable.Creator<Called> {
                override fun newArray(size: Int): Array<Called?> {
                    return arrayOfNulls(size)
                }

                /**
                 * Reads the presence int, reads the boolean int only if the presence int is
                 * non-zero, then reads status, which is the order writeToParcel uses.
                 */
                override fun createFromParcel(source: Parcel): Called {
                    return Called(if (source.readInt() == 0) null else source.readInt() != 0,
                            source.readString())
                }
            }

            /**
             * For example, Called(true, s) writes 1, 1, then s, while Called(null, null) writes 0
             * and then a null string.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (flgCalled == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (flgCalled) 1 else 0)
                }
                dest.writeString(status)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }
}
