/*
 * Holds a validity window as two date-time strings that Gson fills from JSON.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class ValidFor(

	@field:SerializedName("startDateTime")
	val startDateTime: String,

	@field:SerializedName("endDateTime")
	val endDateTime: String
)
