/*
 * Loads the last invoices by building an InvoiceHistoryEndPoint against URLs.mockServicesEndpoint
 * and calling it with the access token inherited from BaseProvider.
 */
package com.lanlevio.module.data.source.remote.api.invoicehistory

import android.content.Context

import com.lanlevio.module.data.model.myaccount.LastInvoices
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InvoiceHistoryService(private val timApiFactory: TimApiFactory,
                            context: Context,
                            accessTokenRepository: AccessTokenRepository) :
		BaseProvider(context, accessTokenRepository) {

	fun getLastInvoices(): Flowable<LastInvoices> {
		return timApiFactory.buildApi(URLs.mockServicesEndpoint, InvoiceHistoryEndPoint::class.java)
				.getLastInvoices(token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}
}
