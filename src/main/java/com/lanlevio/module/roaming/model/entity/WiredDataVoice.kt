/*
 * Carries one usage reading as three nullable strings bound by Gson, each defaulting to null when
 * not set.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class WiredDataVoice(

	@field:SerializedName("used")
	val used: String? = null,

	@field:SerializedName("unit")
	val unit: String? = null,

	@field:SerializedName("quantity")
	val quantity: String? = null
)
