/*
 * Holds the details of one protocol, with its notifications and each notification's items, as
 * values that Gson fills from the JSON keys given by the SerializedName annotations and that
 * Android can pass between components as a Parcel. Each of the three nested levels writes its
 * fields to the Parcel in a fixed order and reads them back in that same order through its
 * secondary constructor. A parent hands the same Parcel down to its children's writeToParcel and
 * CREATOR. Adding or reordering a field therefore means changing the writer and the reading
 * constructor of that level together.
 */
package com.lanlevio.module.protocol.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProtocolDetailsDomain(
    @SerializedName("answerDate")
    val answerDate: String = "",
    @SerializedName("answerTime")
    val answerTime: String = "",
    @SerializedName("channel")
    val channel: String = "",
    @SerializedName("conclusion")
    val conclusion: String = "",
    @SerializedName("dateOpen")
    val dateOpen: String = "",
    @SerializedName("notifications")
    val notifications: List<Notification> = emptyList(),
    @SerializedName("number")
    val number: String = "",
    @SerializedName("resolutionDate")
    val resolutionDate: String = "",
    @SerializedName("resolutionTime")
    val resolutionTime: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("subject")
    val subject: String = ""
) : Parcelable {
    /**
     * Rebuilds the object by reading the Parcel in exactly the order writeToParcel wrote it. Each
     * string goes through !!, so a null string in the Parcel throws NullPointerException here. The
     * notification list is rebuilt by first reading the count, then creating that many entries in
     * sequence from the same Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { Notification.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerDate)
        parcel.writeString(answerTime)
        parcel.writeString(channel)
        parcel.writeString(conclusion)
        parcel.writeString(dateOpen)
        // Count followed by each entry, without per-item null markers
        parcel.writeInt(notifications.size)
        // Each notification writes straight into this Parcel, so the reader must consume them in
        // the same sequence. For example, two notifications with one item each append 2, then
        // date, resolved flag, 1, notes and time for the first, then the same for the second.
        for (notification in notifications) {
            notification.writeToParcel(parcel, flags)
        }
        parcel.writeString(number)
        parcel.writeString(resolutionDate)
        parcel.writeString(resolutionTime)
        parcel.writeString(status)
        parcel.writeString(subject)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProtocolDetailsDomain> {
            override fun createFromParcel(parcel: Parcel) =
                ProtocolDetailsDomain(parcel)

            override fun newArray(size: Int): Array<ProtocolDetailsDomain?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Notification(
        @SerializedName("date")
        val date: String = "",
        @SerializedName("isResolved")
        var isResolved: Boolean = false,
        @SerializedName("itens")
        val itens: List<Iten> = emptyList()
    ) : Parcelable {
        /**
         * The resolved flag comes back as true for any non-zero int, matching the 1 or 0 written
         * below, and the item count is read before the items.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            List(parcel.readInt()) { Iten.CREATOR.createFromParcel(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            parcel.writeInt(if (isResolved) 1 else 0)
            parcel.writeInt(itens.size)
            for (iten in itens) {
                iten.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Notification> {
                override fun createFromParcel(parcel: Parcel) =
                    Notification(parcel)

                override fun newArray(size: Int): Array<Notification?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Iten(
            @SerializedName("notes")
            val notes: String = "",
            @SerializedName("time")
            val time: String = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(notes)
                parcel.writeString(time)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Iten> {
                    override fun createFromParcel(parcel: Parcel) =
                        Iten(parcel)

                    override fun newArray(size: Int): Array<Iten?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
