/*
 * Parcelable request model of an optional bucket list and customer, which Gson maps to the
 * "bucket" and "customer" JSON keys.
 */
package com.valrobex.network.feature.manageusagelimit.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestUsageConsumption(

		@field:SerializedName("bucket")
		var bucket: List<RequestBucket>? = emptyList(),

		@field:SerializedName("customer")
		var customer: RequestCustomer? = null
) : Parcelable
