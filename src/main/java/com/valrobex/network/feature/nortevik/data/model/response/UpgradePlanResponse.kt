/*
 * Maps the upgrade-plan response body from JSON through Gson, reading the "url" key into url.
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so url starts as "". The class is Parcelable, so it can be passed in a Bundle.
 */
package com.valrobex.network.feature.nortevik.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpgradePlanResponse(
    @SerializedName("url")
    var url: String = ""
) : Parcelable {
    /**
     * Reads exactly the one string written by writeToParcel; !! throws if that slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpgradePlanResponse> {
        override fun createFromParcel(parcel: Parcel): UpgradePlanResponse {
            return UpgradePlanResponse(parcel)
        }
        override fun newArray(size: Int): Array<UpgradePlanResponse?> {
            return arrayOfNulls(size)
        }
    }

}
