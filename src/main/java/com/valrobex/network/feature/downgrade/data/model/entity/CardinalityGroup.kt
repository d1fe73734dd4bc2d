/*
 * Stores a named group with minimum and maximum cardinality kept as nullable strings, exactly as
 * they arrive from JSON, and parcels them as three strings.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardinalityGroup(
    @SerializedName("maxCardinality") var maxCardinality: String?,
    @SerializedName("minCardinality") var minCardinality: String?,
    @SerializedName("name") var name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maxCardinality)
        parcel.writeString(minCardinality)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardinalityGroup> {
        override fun createFromParcel(parcel: Parcel): CardinalityGroup {
            // The three reads map by position to maxCardinality, minCardinality and name, the same
            // order writeToParcel uses; swapping either side would silently exchange values.
            return CardinalityGroup(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CardinalityGroup?> {
            return arrayOfNulls(size)
        }
    }
}
