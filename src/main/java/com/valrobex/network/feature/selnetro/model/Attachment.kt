/*
 * Holds one attachment's metadata as nullable strings plus a required ValidFor, filled by Gson
 * through the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel writes the eight strings in declaration order and then hands off to ValidFor, and
 * createFromParcel reads them back in that same order, so the two sides must change together.
 */
package com.valrobex.network.feature.selnetro.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class Attachment(@SerializedName("type")

                      var type: String?,
                      @SerializedName("mimeType")

                      var mimeType: String?,
                      @SerializedName("size")

                      var size: String?,
                      @SerializedName("sizeUnit")

                      var sizeUnit: String?,
                      @SerializedName("part")
                      var part: String?,
                      @SerializedName("partQty")
                      var partQty: String?,
                      @SerializedName("url")
                      var url: String?,
                      @SerializedName("attachmentDate")
                      var attachmentDate: String?,
                      @SerializedName("validFor")
                      var validFor: ValidFor) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Attachment> {
        /**
         * The eight readString calls map onto the constructor by position, and ValidFor is read
         * last through its generated creator, matching where writeToParcel puts it.
         */
        override fun createFromParcel(parcel: Parcel): Attachment =
                Attachment(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcelableCreator<ValidFor>().createFromParcel(parcel))

        override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(mimeType)
        dest.writeString(size)
        dest.writeString(sizeUnit)
        dest.writeString(part)
        dest.writeString(partQty)
        dest.writeString(url)
        dest.writeString(attachmentDate)
        // ValidFor gets no null flag, so it is written and read unconditionally, which the
        // non-null type of validFor allows.
        validFor.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
