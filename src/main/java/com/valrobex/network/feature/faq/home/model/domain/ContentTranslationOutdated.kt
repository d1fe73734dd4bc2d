/*
 * Sends a nullable Boolean through parcels so that null survives the round trip. writeToParcel
 * writes a presence flag before the value. CREATOR's Creator reads that flag first and reads a
 * second int only when the flag is nonzero.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ContentTranslationOutdated(
    val value: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether a value follows
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContentTranslationOutdated> {
        override fun createFromParcel(parcel: Parcel): ContentTranslationOutdated {
            // A flag of 0 yields null and stops reading. Otherwise the next int gives false for 0
            // and true for anything else, so the ints 1 then 0 restore false.
            return ContentTranslationOutdated(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ContentTranslationOutdated?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentTranslationOutdated> = Creator()
    }
}
