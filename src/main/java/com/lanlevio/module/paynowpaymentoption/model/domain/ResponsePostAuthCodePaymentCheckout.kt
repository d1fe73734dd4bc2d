/*
 * Auth-code checkout response; authCode is nullable and has a fixed default.
 */
package com.lanlevio.module.paynowpaymentoption.model.domain

import com.google.gson.annotations.SerializedName

data class ResponsePostAuthCodePaymentCheckout(@SerializedName("authCode")
											   val authCode: String? = "M4U")
