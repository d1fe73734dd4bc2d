/*
 * Describes a button with a name, an openWith value, a url and a nested Tagging. Gson reads these
 * from JSON, and the button is flattened into a Parcel. Tagging is written inline between openWith
 * and url, and createFromParcel reads it back at that same position.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HeaderButton(
        @SerializedName("name")var name: String,
        @SerializedName("openWith")var openWith: String,
        @SerializedName("tagging")var tagging: Tagging,
        @SerializedName("url")var url: String
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(openWith)
                // Tagging is written directly instead of through writeParcelable, so no class name
                // comes before its data. The reader must therefore call Tagging.CREATOR at exactly
                // this point, before it reads url.
                tagging.writeToParcel(parcel, flags)
                parcel.writeString(url)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<HeaderButton> {
                override fun createFromParcel(parcel: Parcel): HeaderButton {
                        return HeaderButton(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                Tagging.CREATOR.createFromParcel(parcel),
                                parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<HeaderButton?> {
                        return arrayOfNulls(size)
                }
        }

}
