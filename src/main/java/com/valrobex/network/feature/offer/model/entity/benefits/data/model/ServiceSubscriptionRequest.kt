/*
 * Holds the two strings of a subscription request, which Gson maps to the JSON keys msisdn and
 * appId, and writes them to a Parcel for CREATOR to rebuild.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceSubscriptionRequest(

		@SerializedName("msisdn")
        var msisdn: String,

		@SerializedName("appId")
        var benefitsId: String

) : Parcelable {

	override fun describeContents() = 0
	/**
	 * A Parcel carries no field names, so msisdn then benefitsId must be read back in this same
	 * order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(msisdn)
        writeString(benefitsId)
    }

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ServiceSubscriptionRequest> = object : Parcelable.Creator<ServiceSubscriptionRequest> {
			// Each read is asserted non-null with !!, because the constructor takes non-null
			// Strings.
			override fun createFromParcel(source: Parcel) = ServiceSubscriptionRequest(
					source.readString()!!,
					source.readString()!!
			)
			override fun newArray(size: Int) = arrayOfNulls<ServiceSubscriptionRequest?>(size)
		}
	}

}
