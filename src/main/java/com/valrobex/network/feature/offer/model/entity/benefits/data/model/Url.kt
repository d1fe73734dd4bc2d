/*
 * Describes a link as three nullable strings, which Gson maps to the JSON keys name, type and url,
 * and writes them to a Parcel for CREATOR to rebuild.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Url(

		@SerializedName("name")
		var name: String? = "",

		@SerializedName("type")
		var type: String? = "",

		@SerializedName("url")
		var url: String? = ""

) : Parcelable {

	override fun describeContents() = 0
	/**
	 * createFromParcel reads by position in this same order, so reordering either side swaps the
	 * values.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(name)
		writeString(type)
		writeString(url)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Url> = object : Parcelable.Creator<Url> {
			override fun createFromParcel(source: Parcel) = Url(
					source.readString(),
					source.readString(),
					source.readString()
			)
			override fun newArray(size: Int) = arrayOfNulls<Url?>(size)
		}
	}

}
