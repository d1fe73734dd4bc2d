/*
 * Wraps the carousel menu found under the JSON key "carrosselMenu" and makes it parcelable.
 */
package com.valrobex.network.feature.carouselmenu.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarouselMenuResponse(
    @SerializedName("carrosselMenu")
    var carouselMenu: CarouselMenu
) : Parcelable {
    constructor(parcel: Parcel) : this(
        CarouselMenu.CREATOR.createFromParcel(parcel)
    )

    /**
     * Nothing of its own is written, so the parcel layout is exactly CarouselMenu's, and the
     * constructor reads it back by delegating to CarouselMenu.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        carouselMenu.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarouselMenuResponse> {
        override fun createFromParcel(parcel: Parcel): CarouselMenuResponse {
            return CarouselMenuResponse(parcel)
        }

        override fun newArray(size: Int): Array<CarouselMenuResponse?> {
            return arrayOfNulls(size)
        }
    }
}
