/*
 * Declares the Retrofit GET v2/invoices/history call that returns LastInvoices as a Flowable,
 * sending the token as Authorization and a default User-Agent.
 */
package com.lanlevio.module.data.source.remote.api.invoicehistory

import com.lanlevio.module.data.model.myaccount.LastInvoices
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Header

interface InvoiceHistoryEndPoint {
	@GET("v2/invoices/history")
	fun getLastInvoices(@Header("Authorization") accessToken: String,
						@Header("User-Agent") userAgent: String = URLs.USER_AGENT)
			: Flowable<LastInvoices>
}
