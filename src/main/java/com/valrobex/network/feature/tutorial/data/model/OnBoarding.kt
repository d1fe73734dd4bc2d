/*
 * Models one onboarding entry parsed by Gson from JSON and made Parcelable so it can travel in a
 * Bundle or Intent.
 */
package com.valrobex.network.feature.tutorial.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so fields absent from the JSON keep an empty string.
 */
data class OnBoarding(
    @SerializedName("field_welcome_title")
    var welcomeTitle: String? = "",
    @SerializedName("field_welcome_description")
    var welcomeDescription: String? = "",
    @SerializedName("field_welcome_icon")
    var welcomeIcon: String? = "",
    @SerializedName("field_welcome_banner")
    var welcomeBanner: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel, or fields come back swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(welcomeTitle)
        out.writeString(welcomeDescription)
        out.writeString(welcomeIcon)
        out.writeString(welcomeBanner)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcel looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OnBoarding> {
        override fun createFromParcel(parcel: Parcel): OnBoarding {
            return OnBoarding(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<OnBoarding?> {
            return arrayOfNulls(size)
        }
    }
}
