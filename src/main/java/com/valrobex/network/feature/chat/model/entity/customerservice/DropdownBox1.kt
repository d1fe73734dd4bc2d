/*
 * Gson-read label and placeholder for one dropdown field, made Parcelable through Parcelize.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropdownBox1(
	@SerializedName("label")
	var label: String,

	@SerializedName("placeholder")
	var placeholder: String
):Parcelable
