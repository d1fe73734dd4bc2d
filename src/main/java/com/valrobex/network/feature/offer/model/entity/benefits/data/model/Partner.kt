/*
 * Holds a partner record from JSON with five optional strings and sends it across a Parcel field
 * by field. writeToParcel and createFromParcel depend only on position: the five strings are
 * written in declaration order and passed back to the constructor in that same order. Reordering
 * or adding a field means changing both sides together.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Partner(
        @SerializedName("externallyHire")
        var externallyHire: String? = "",
        @SerializedName("id")
        var id: String? = "",
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("productId")
        var productId: String? = "",
        @SerializedName("url")
        var url: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(externallyHire)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(productId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Partner> {
        override fun createFromParcel(parcel: Parcel): Partner {
            // Each readString fills the next constructor parameter in order; for example, the
            // third string read becomes name.
            return Partner(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Partner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Partner> = Creator()
    }
}
