/*
 * One Gson-read dropdown with a numeric id, a label and its list of Reason choices, parcelable for
 * Bundles.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropdownBox(
	@SerializedName("id")
	var id: Int,

	@SerializedName("label")
	var label: String,

	@SerializedName("reason")
	var reason: List<Reason>
):Parcelable
