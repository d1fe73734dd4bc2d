/*
 * Gson reads a text box's label, placeholder and length bounds, mapping the lowercase maxlength
 * and minlength keys to camelCase properties, and the class is Parcelable.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerServiceTextBox(
	@SerializedName("label")
	var label: String,

	@SerializedName("maxlength")
	var maxLength: Int,

	@SerializedName("minlength")
	var minLength: Int,

	@SerializedName("placeholder")
	var placeholder: String
):Parcelable
