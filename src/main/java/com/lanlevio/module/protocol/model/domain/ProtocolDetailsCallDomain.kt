/*
 * Holds a record's details along with an optional list of timestamped notes, and flattens them
 * into an Android Parcel and back. writeToParcel writes three strings, then the notifications
 * block, then four more strings; the creator reads them back in exactly that sequence. Each
 * Notification is written inline through its own writeToParcel with no type marker, so the reader
 * rebuilds items directly through Notification.CREATOR.
 */
package com.lanlevio.module.protocol.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ProtocolDetailsCallDomain(
    val answerDateTime: String?,
    val channel: String?,
    val conclusion: String?,
    var notifications: List<Notification>?,
    val number: String?,
    val resolutionDateTime: String?,
    val status: String?,
    val subject: String?) : Parcelable {


    /**
     * Writes dateTime and then notes, and its creator reads them in that order. The outer class
     * embeds its bytes inline, so the number of fields written here must match what
     * createFromParcel reads back.
     */
    data class Notification(
        val dateTime: String?,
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

    private class ProtocolDetailsCallDomainCreator : Parcelable.Creator<ProtocolDetailsCallDomain> {

        override fun createFromParcel(p: Parcel): ProtocolDetailsCallDomain {
            return ProtocolDetailsCallDomain(
                answerDateTime = p.readString(),
                channel = p.readString(),
                conclusion = p.readString(),
                // a 0 flag marks a null list, otherwise the size and the items follow
                notifications = if (p.readInt() == 0) null else {
                    val list = ArrayList<Notification>()
                    // This int is the item count and is read only after a nonzero flag. A count of
                    // zero gives an empty list, not null, so an empty list written as 1, 0 comes
                    // back empty and null comes back null.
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

        override fun newArray(size: Int): Array<ProtocolDetailsCallDomain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerDateTime)
        parcel.writeString(channel)
        parcel.writeString(conclusion)
        // For example, a null list writes a single 0. A list of two notifications writes 1, 2, and
        // then four strings: dateTime and notes for each item.
        if (notifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notifications!!.size)
            notifications?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // These strings follow the notification items, so the reader must consume exactly the
        // counted items before it reads number.
        parcel.writeString(number)
        parcel.writeString(resolutionDateTime)
        parcel.writeString(status)
        parcel.writeString(subject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtocolDetailsCallDomain> = ProtocolDetailsCallDomainCreator()
    }
}
