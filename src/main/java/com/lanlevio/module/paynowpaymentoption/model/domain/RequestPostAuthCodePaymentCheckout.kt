/*
 * Gson body for the auth-code checkout call: a bar code, an integer value, an msisdn, and a
 * document type and number, each under its annotated JSON key.
 */
package com.lanlevio.module.paynowpaymentoption.model.domain

import com.google.gson.annotations.SerializedName

data class RequestPostAuthCodePaymentCheckout(@SerializedName("barCode")
											  val barCode: String,
											  @SerializedName("value")
											  val value: Int,
											  @SerializedName("msisdn")
											  val msisdn: String,
											  @SerializedName("documentType")
											  val documentType: String,
											  @SerializedName("documentNumber")
											  val documentNumber: String)
