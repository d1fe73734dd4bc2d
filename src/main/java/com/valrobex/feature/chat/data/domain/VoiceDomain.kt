/*
 * Describes a voice attachment by name, MIME type and content, with Gson using the keys name,
 * mime_type and content. It is parceled as three nullable strings in that order. SendMessageDomain
 * writes it behind its own presence flag.
 */
package com.valrobex.feature.chat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality is by reference and there is no
 * generated copy, equals or toString.
 */
class VoiceDomain(
        @SerializedName("name") val name: String? = null,
        @SerializedName("mime_type") val mimeType: String? = null,
        @SerializedName("content") val content: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mimeType)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoiceDomain> {
            override fun createFromParcel(parcel: Parcel): VoiceDomain {
                return VoiceDomain(parcel)
            }

            override fun newArray(size: Int): Array<VoiceDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
