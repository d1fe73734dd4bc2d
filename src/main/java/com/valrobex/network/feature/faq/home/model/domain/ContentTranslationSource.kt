/*
 * Wraps one nullable string that crosses parcels as a single writeString call, and CREATOR's
 * Creator reads it back with readString. Both calls carry null, so a null value comes back as
 * null.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ContentTranslationSource(
    val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no file descriptors or other special objects.
        return 0
    }

    class Creator : Parcelable.Creator<ContentTranslationSource> {
        override fun createFromParcel(parcel: Parcel): ContentTranslationSource {
            return ContentTranslationSource(parcel.readString())
        }

        override fun newArray(size: Int): Array<ContentTranslationSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentTranslationSource> = Creator()
    }
}
