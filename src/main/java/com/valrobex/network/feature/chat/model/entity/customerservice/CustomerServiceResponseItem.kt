/*
 * Gson reads one customer service entry, mapping the JSON key _id to id, and Parcelize lets it
 * travel in Bundles.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerServiceResponseItem(
	@SerializedName("_id")
	var id: String,

	@SerializedName("option")
	var option: Option,

	@SerializedName("sort")
	var sort: Int
):Parcelable
