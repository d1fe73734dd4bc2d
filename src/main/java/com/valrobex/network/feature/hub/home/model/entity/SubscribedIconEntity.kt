/*
 * Carries an icon's type and url as nullable strings; writeToParcel flattens them into a Parcel
 * and CREATOR rebuilds the object so Android can pass it between components.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SubscribedIconEntity(
    var type: String?,
    var url: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // createFromParcel reads the fields back in this same order, so reordering either side
        // would swap type and url.
        writeString(type)
        writeString(url)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribedIconEntity> = object : Parcelable.Creator<SubscribedIconEntity> {
            override fun createFromParcel(source: Parcel): SubscribedIconEntity = SubscribedIconEntity(
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<SubscribedIconEntity?> = arrayOfNulls(size)
        }
    }
}
