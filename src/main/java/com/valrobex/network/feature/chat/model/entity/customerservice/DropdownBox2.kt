/*
 * Holds a dropdown's label and placeholder text, which Gson fills from the JSON keys named in the
 * annotations. The object is written to a Parcel as two strings, and CREATOR reads them back in
 * the same order.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DropdownBox2(
        @SerializedName("label") var label : String,
        @SerializedName("placeholder") var placeholder : String
) : Parcelable {

        /**
         * A Parcel keeps values by position, not by name. If these two writes were swapped, label
         * and placeholder would come back exchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(label)
                parcel.writeString(placeholder)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<DropdownBox2> {
                override fun createFromParcel(parcel: Parcel): DropdownBox2 {
                        return DropdownBox2(
                                parcel.readString()!!,
                                parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<DropdownBox2?> {
                        return arrayOfNulls(size)
                }
        }

}
