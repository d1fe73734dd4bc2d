/*
 * Carries the plan list from the field_planosdestino JSON key and passes it between Android
 * components as a Parcelable holding one string list.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DrupalListResponse(
    @SerializedName("field_planosdestino")
    var listPlans: List<String>? = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DrupalListResponse> {
        /**
         * Reads back the single string list written by writeToParcel, so a null list stays null.
         */
        override fun createFromParcel(parcel: Parcel): DrupalListResponse {
            return DrupalListResponse(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<DrupalListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(listPlans)
    }

}
