/*
 * Holds a stored cancellation template record: a key, lists of plan and segment ids, and a JSON
 * body string. Gson maps it from JSON through the SerializedName keys, and the record travels
 * between components as a Parcelable. The Parcel constructor reads fields in the same order that
 * writeToParcel writes them, starting with the nested id.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CancellationTemplateResponse(
    @SerializedName("_id")
    val id: ID,
    @SerializedName("_class")
    val clazz: String?,
    val key: String?,
    val planId: List<String> = emptyList(),
    val segmentId: List<String> = emptyList(),
    @SerializedName("json_body")
    val jsonBody: String
) : Parcelable {
    /**
     * The !! assertions throw NullPointerException if either list or jsonBody reads back null. A
     * parcel written by writeToParcel from these non-null properties reads them back non-null.
     */
    constructor(parcel: Parcel) : this(
        ID.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!
    )

    /**
     * The nested id writes itself first, matching the ID.CREATOR read at the start of the
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        parcel.writeString(clazz)
        parcel.writeString(key)
        parcel.writeStringList(planId)
        parcel.writeStringList(segmentId)
        parcel.writeString(jsonBody)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationTemplateResponse> {
        override fun createFromParcel(parcel: Parcel): CancellationTemplateResponse {
            return CancellationTemplateResponse(parcel)
        }

        override fun newArray(size: Int): Array<CancellationTemplateResponse?> {
            return arrayOfNulls(size)
        }
    }

}
