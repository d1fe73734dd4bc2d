/*
 * Carries a subscribed plan's id, activation date, description and type id as nullable strings;
 * writeToParcel flattens them into a Parcel and CREATOR rebuilds the object in matching order.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SubscribedPlanEntity(var id: String?,
                                var activationDate: String?,
                                var description: String?,
                                var typeId: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(activationDate)
        writeString(description)
        // writeString accepts null and readString returns it again, so a null field comes back as
        // null.
        writeString(typeId)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android looks up by name when it
         * unparcels the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribedPlanEntity> = object : Parcelable.Creator<SubscribedPlanEntity> {
            override fun createFromParcel(source: Parcel): SubscribedPlanEntity = SubscribedPlanEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<SubscribedPlanEntity?> = arrayOfNulls(size)
        }
    }
}
