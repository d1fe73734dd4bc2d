/*
 * Holds four strings that Gson reads from the action, category, id and label keys, and copies them
 * through a Parcel. The Parcel stores values only by position, so writeToParcel and
 * createFromParcel must list the fields in the same order. Otherwise, for example, category would
 * be restored into action.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Ganalytics(
        @SerializedName("action") var action : String,
        @SerializedName("category") var category : String,
        @SerializedName("id") var id : String,
        @SerializedName("label") var label : String
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(action)
                parcel.writeString(category)
                parcel.writeString(id)
                parcel.writeString(label)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Ganalytics> {
                /**
                 * Reads the values in the same order writeToParcel writes them: action, category,
                 * id, label. A null at any position fails its !! check and throws, so no object is
                 * built with a missing field.
                 */
                override fun createFromParcel(parcel: Parcel): Ganalytics {
                        return Ganalytics(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Ganalytics?> {
                        return arrayOfNulls(size)
                }
        }

}
