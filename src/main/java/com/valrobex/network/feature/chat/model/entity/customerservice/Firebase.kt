/*
 * Holds four strings that Gson reads from the event, param, screenName and value keys.
 * writeToParcel writes them to a Parcel one after another, and createFromParcel reads them back by
 * position. Both methods must keep the same field order, and a new field must go at the same place
 * in each.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Firebase(
        @SerializedName("event") var event : String,
        @SerializedName("param") var param : String,
        @SerializedName("screenName") var screenName : String,
        @SerializedName("value") var value : String
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(event)
                parcel.writeString(param)
                parcel.writeString(screenName)
                parcel.writeString(value)
        }

        /**
         * Returns 0 because nothing written here is a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Firebase> {
                /**
                 * Each readString() is forced non-null with !!. If the Parcel holds a null at any
                 * of the four positions, this throws NullPointerException instead of returning an
                 * object.
                 */
                override fun createFromParcel(parcel: Parcel): Firebase {
                        return Firebase(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Firebase?> {
                        return arrayOfNulls(size)
                }
        }

}
