/*
 * A link entry of a benefit that holds name, type and url as nullable strings. Gson fills them
 * from JSON, and each one defaults to empty.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BenefitsItem(
      @SerializedName("name") var name: String? = "",
      @SerializedName("type") var type: String? = "",
      @SerializedName("url") var url: String? = ""
) : Parcelable {

      /**
       * The strings are read in the order writeToParcel uses, and a null written there comes back
       * as null.
       */
      private constructor(p: Parcel) : this(
            name = p.readString(),
            type = p.readString(),
            url = p.readString()
      )

      /**
       * No header is written, so Benefits can place items one after another and read each with
       * CREATOR.
       */
      override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(type)
            dest.writeString(url)
      }

      override fun describeContents(): Int = 0

      class Creator : Parcelable.Creator<BenefitsItem> {
            override fun createFromParcel(parcel: Parcel): BenefitsItem = BenefitsItem(parcel)

            override fun newArray(size: Int): Array<BenefitsItem?> = arrayOfNulls(size)
      }

      companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BenefitsItem> = Creator()
      }
}
