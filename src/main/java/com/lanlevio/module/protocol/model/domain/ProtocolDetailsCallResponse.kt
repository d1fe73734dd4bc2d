/*
 * Wraps an optional nested interaction that Gson fills from the "interaction" key, and carries it
 * through an Android Parcel. The outer writeToParcel writes a presence int and then delegates to
 * the nested object. The creator reads that int and, when it is nonzero, calls the nested
 * Interaction.CREATOR. The nested class writes the same field sequence and notification layout as
 * ProtocolDetailsCallDomain.
 */
package com.lanlevio.module.protocol.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Interaction here resolves to the nested class below, which shadows the top-level Interaction in
 * the same package.
 */
data class ProtocolDetailsCallResponse(
    @SerializedName("interaction")
    val interaction: Interaction?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, a null interaction writes only 0. Otherwise it writes 1, followed by the nested
     * fields, which the creator reads only after seeing the nonzero flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (interaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            interaction.writeToParcel(parcel, flags)
        }
    }

    /**
     * Field names match the JSON keys. This class is separate from the package-level Interaction
     * and has a different set of fields.
     */
    data class Interaction(
        @SerializedName("answerDateTime")
        val answerDateTime: String?,
        @SerializedName("channel")
        val channel: String?,
        @SerializedName("conclusion")
        val conclusion: String?,
        @SerializedName("notifications")
        val notifications: List<Notification>?,
        @SerializedName("number")
        val number: String?,
        @SerializedName("resolutionDateTime")
        val resolutionDateTime: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("subject")
        val subject: String?) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(answerDateTime)
            parcel.writeString(channel)
            parcel.writeString(conclusion)
            // For example, three notifications write 1, 3, and then six strings. A null list
            // writes a single 0, and no count follows it.
            if (notifications == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(notifications!!.size)
                notifications?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(number)
            parcel.writeString(resolutionDateTime)
            parcel.writeString(status)
            parcel.writeString(subject)
        }

        /**
         * Its fields and parcel layout are the same as ProtocolDetailsCallDomain.Notification, but
         * it is a distinct type, so the two are not interchangeable in Kotlin code.
         */
        data class Notification(
            @SerializedName("dateTime")
            val dateTime: String?,
            @SerializedName("notes")
            val notes: String?) : Parcelable {

            private class NotificationCreator: Parcelable.Creator<Notification> {

                override fun createFromParcel(p: Parcel): Notification {
                    return Notification(
                        dateTime = p.readString(),
                        notes = p.readString()
                    )
                }

                override fun newArray(size: Int): Array<Notification?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dateTime)
                parcel.writeString(notes)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Notification> = NotificationCreator()
            }

        }

        /**
         * Reads fields in the exact order that Interaction.writeToParcel writes them. A mismatch
         * would shift every later read.
         */
        private class ResponseInteractionCreator: Parcelable.Creator<Interaction> {

            override fun createFromParcel(p: Parcel): Interaction {
                return Interaction(
                    answerDateTime = p.readString(),
                    channel = p.readString(),
                    conclusion = p.readString(),
                    // a 0 flag marks a null list, otherwise the size and the items follow
                    notifications = if (p.readInt() == 0) null else {
                        val list = ArrayList<Notification>()
                        // The item count follows the flag. A count of 0 yields an empty ArrayList
                        // rather than null.
                        p.readInt().let {
                            for (index in 0 until it) {
                                list.add(Notification.CREATOR.createFromParcel(p))
                            }
                        }
                        list
                    },
                    number = p.readString(),
                    resolutionDateTime = p.readString(),
                    status = p.readString(),
                    subject = p.readString()
                )
            }

            override fun newArray(size: Int): Array<Interaction?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Interaction> = ResponseInteractionCreator()
        }
    }

    private class ProtocolDetailsCallResponseCreator: Parcelable.Creator<ProtocolDetailsCallResponse> {

        /**
         * Only 0 means absent. Any other value leads to reading the nested fields, and
         * writeToParcel only ever writes 0 or 1.
         */
        override fun createFromParcel(p: Parcel): ProtocolDetailsCallResponse {
            return ProtocolDetailsCallResponse(
                interaction = if (p.readInt() == 0) null else Interaction.CREATOR.createFromParcel(p)
            )
        }

        override fun newArray(size: Int): Array<ProtocolDetailsCallResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtocolDetailsCallResponse> = ProtocolDetailsCallResponseCreator()
    }
}
