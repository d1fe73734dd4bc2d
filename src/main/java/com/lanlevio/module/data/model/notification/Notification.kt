/*
 * Defines a notification record stored as an ORMLite table and passed between Android components
 * as a Parcelable. writeToParcel writes the twelve fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so a field added or moved in one
 * must be matched in the other. Strings are written directly, while each nullable Long or Boolean
 * is preceded by a presence int.
 */
package com.lanlevio.module.data.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * With generatedId, ORMLite assigns notificationId on insert, so it stays null until the record is
 * saved.
 */
@DatabaseTable
data class Notification(@DatabaseField(
    columnName = "notificationId", generatedId = true)
                        var notificationId: Long? = null,
                        @DatabaseField(
                            columnName = "title")
                        var title: String? = null,
                        @DatabaseField(
                            columnName = "body")
                        var body: String? = null,
                        @DatabaseField(
                            columnName = "category")
                        var category: String? = null,
                        @DatabaseField(
                            columnName = "subject")
                        var subject: String? = null,
                        @DatabaseField(
                            columnName = "uri")
                        var uri: String? = null,
                        @DatabaseField(
                            columnName = "url")
                        var url: String? = null,
                        @DatabaseField(
                            columnName = "superPush")
                        var superPush: Boolean? = null,
                        @DatabaseField(
                            columnName = "checked")
                        var checked: Boolean? = null,
                        @DatabaseField(columnName = "msisdn")
                        var msisdn: Long? = null,
                        @DatabaseField(columnName = "type")
                        var type: String? = null,
                        @DatabaseField(columnName = "template")
                        var template: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a single 0; a value is written as 1 followed by the long, so 42
        // becomes 1, 42.
        parcel.run { if(notificationId == null) writeInt(0) else {writeInt(1); writeLong(notificationId!!)} }
        parcel.run { writeString(title) }
        parcel.run { writeString(body) }
        parcel.run { writeString(category) }
        parcel.run { writeString(subject) }
        parcel.run { writeString(uri) }
        parcel.run { writeString(url) }

        // Three states use up to two ints: null gives 0, true gives 1, 1, and false gives 1, 0.
        if (superPush == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (superPush!!) 1 else 0)
        }

        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The elvis fallback is never reached because this branch runs only when checked is
            // non-null.
            parcel.writeInt(if (checked?:false) 1 else 0)
        }
        parcel.run { if(msisdn == null) writeInt(0) else {writeInt(1); writeLong(msisdn!!)} }
        parcel.run { writeString(type) }
        parcel.run { writeString(template) }
    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel.run {
                // Reads the presence int first, so the long is read only when 1 was written.
                if (readInt() == 0) null else readLong()
            },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), parcel.run {
                // Any non-zero second int becomes true, so the 1 or 0 written for superPush and
                // checked restore exactly.
                if (readInt() == 0) null else readInt() != 0
            }, parcel.run {
                if (readInt() == 0) null else readInt() != 0
            }, parcel.run {
                if (readInt() == 0) null else readLong()
            },
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }
}
