/*
 * Confirms an automatic debit through SelneNixEndpoint. It builds the request from the code and
 * debit id, creates the endpoint against the PMID base URL, and adds the token provided by
 * BaseProvider. The call is subscribed on the IO scheduler and delivers its result on the Android
 * main thread.
 */
package com.lanlevio.module.data.source.remote.api.jallerio

import android.content.Context

import com.valrobex.network.service.ServiceConnector
import com.lanlevio.module.data.model.jallerio.SelneNixAutomaticDebitDACCRequest
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.BaseProvider

import app.config3.EnvironmentUrls

import io.reactivex.Completable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelneNixService(context: Context, accessTokenRepository: AccessTokenRepository) : BaseProvider(context, accessTokenRepository) {

    /**
     * Lazy, so the connector is created on the first call and reused by later calls.
     */
    val service: ServiceConnector by lazy { ServiceConnector() }

    /**
     * Nothing goes over the network until the returned Completable is subscribed. The token is
     * read when this method runs, not when the Completable is subscribed.
     */
    fun callConfirmAutomaticDebit(code: String, debitId: String): Completable {
        val requestBody = SelneNixAutomaticDebitDACCRequest(code, debitId)
        // A new endpoint instance is requested from the connector on every call.
        return service.createPmidApi(EnvironmentUrls.getPmidUrl(), SelneNixEndpoint::class.java)
            .getAConfirmAutomaticDebit(token, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
