/*
 * Describes an action by name, openWith value, url and template, all nullable strings read by
 * Gson, and sends them through a Parcel as four strings in declaration order.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChangePlanAction(
    @SerializedName("name") var name: String?,
    @SerializedName("openWith") var openWith: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("template") var template: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(openWith)
        parcel.writeString(url)
        parcel.writeString(template)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangePlanAction> {
        override fun createFromParcel(parcel: Parcel): ChangePlanAction {
            // Each readString fills the next constructor argument in order, so reordering the
            // fields or the writes in writeToParcel must be mirrored here or values land in the
            // wrong property.
            return ChangePlanAction(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChangePlanAction?> {
            return arrayOfNulls(size)
        }
    }
}
