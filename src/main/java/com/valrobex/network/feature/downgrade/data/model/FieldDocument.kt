/*
 * Holds a document's three nullable strings, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.valrobex.network.feature.downgrade.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FieldDocument(@SerializedName("field_document")
                         var field_document: String?,
                         @SerializedName("field_document_url")
                         var field_document_url: String?,
                         @SerializedName("field_document_name")
                         var field_document_name: String?) : Parcelable {
    companion object
    {
        // @JvmField exposes CREATOR as the static field Android's Parcelable machinery looks up
        // when reading this type.
        @JvmField val CREATOR: Parcelable.Creator<FieldDocument> = Creator()
    }

    class Creator : Parcelable.Creator<FieldDocument> {
        /**
         * Reads the strings in the order writeToParcel writes them; changing either side alone
         * would put values into the wrong properties.
         */
        override fun createFromParcel(source: Parcel): FieldDocument {
            return FieldDocument(source.readString(),
                source.readString(),
                source.readString())
        }

        override fun newArray(size: Int): Array<FieldDocument?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero flags that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field_document)
        parcel.writeString(field_document_url)
        parcel.writeString(field_document_name)

    }
}
