package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One option of a hub configuration parameter (ConfigParameter.options): a keyed flag with its
 * text, description and url. Written inline by ConfigParameter, in declaration order.
 */
data class Options(
    var key: String? = null,
    var value: Boolean? = null,
    var description: String? = null,
    var text: String? = null,
    var url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeValue(value)
        parcel.writeString(description)
        parcel.writeString(text)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options = Options(
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Options?> = arrayOfNulls(size)
    }
}
