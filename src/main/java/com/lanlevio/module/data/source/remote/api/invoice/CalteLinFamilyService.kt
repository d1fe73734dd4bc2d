/*
 * Requests the caller's CalteLin payment data from the PMID services endpoint. As each response
 * passes through, it records the latest payment status as a Firebase Analytics user property.
 */
package com.lanlevio.module.data.source.remote.api.invoice

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.valrobex.network.feature.caltelin.api.CalteLinApi
import com.valrobex.network.feature.caltelin.model.entity.CalteLinEntity
import com.valrobex.network.feature.caltelin.model.entity.InvoiceBody
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import app.session.CustomerSession
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CalteLinFamilyService(private val timApiFactory: TimApiFactory,
                                   context: Context,
                                   accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {

    fun getCalteLinList(): Observable<CalteLinEntity> {
        // A fresh CalteLinApi is built on every call. msisdn and context are inherited from
        // BaseProvider, and msisdn is converted with toString() before it goes into the request
        // body.
        val api = timApiFactory.buildApi(URLs.PMIDServiceEndpoint,
                CalteLinApi::class.java)

        // The session user id goes in as socialSecNo. For each emission, the first payment item's status
        // becomes the Status_Ultima_Conta user property; an empty paymentItems list clears it.
        return api.getCalteLinResponse(InvoiceBody(socialSecNo = CustomerSession.getUserId() , msisdn = msisdn.toString()))
                .subscribeOn(Schedulers.io())
                .doOnNext { calteLin ->
                    FirebaseAnalytics.getInstance(context)
                            .setUserProperty("Status_Ultima_Conta", calteLin.paymentItems.firstOrNull()?.status)
                }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
