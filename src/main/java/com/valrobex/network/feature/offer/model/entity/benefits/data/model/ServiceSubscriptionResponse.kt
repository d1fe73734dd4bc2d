/*
 * Holds one nullable redirect URL string, which Gson maps to the JSON key redirectUrl, and passes
 * it through a Parcel and back.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceSubscriptionResponse(

		@SerializedName("redirectUrl")
		var redirectUrl: String? = ""

) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(redirectUrl)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ServiceSubscriptionResponse> = object : Parcelable.Creator<ServiceSubscriptionResponse> {
			// A null from readString passes straight through, since redirectUrl is nullable.
			override fun createFromParcel(source: Parcel) = ServiceSubscriptionResponse(
					source.readString()
			)
			override fun newArray(size: Int) = arrayOfNulls<ServiceSubscriptionResponse?>(size)
		}
	}

}
