/*
 * Holds one FAQ question, its answer and two URL strings, and implements Parcelable by hand: it
 * writes the four strings in a fixed order that createFromParcel reads back in the same order.
 */
package com.valrobex.network.feature.faq.detail.model.entity

import android.os.Parcel
import android.os.Parcelable

data class FaqDetailEntityItem(
    var field_digitalfaqdetail_question: String = "",
    var field_digitalfaqdetail_answer: String = "",
    var field_digitalfaqdetail_url: String = "",
    var field_digitalfaqdetail_url_help: String = ""
) : Parcelable {

    /**
     * Reordering a write here without changing the matching read would put values into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(field_digitalfaqdetail_question)
            writeString(field_digitalfaqdetail_answer)
            writeString(field_digitalfaqdetail_url)
            writeString(field_digitalfaqdetail_url_help)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field the platform looks up.
     */
    companion object CREATOR : Parcelable.Creator<FaqDetailEntityItem> {
        override fun createFromParcel(parcel: Parcel): FaqDetailEntityItem {
            return FaqDetailEntityItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FaqDetailEntityItem?> {
            return arrayOfNulls(size)
        }
    }
}
