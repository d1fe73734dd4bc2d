/*
 * Fetches the current customer's loyalty contracts, records each contract's name and end date as
 * Firebase Analytics user properties, and maps the response into LoyaltyItem values.
 * requestLoyalty builds the endpoint on each call and uses the msisdn and token inherited from
 * BaseProvider. It runs the request and the analytics writes on the io scheduler, then maps on the
 * main thread.
 */
package com.lanlevio.module.data.source.remote.api.customer.loyalty

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanlevio.module.data.model.loyalty.LoyaltyResponse
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import app.ui.loyalty.mapper.mapToLoyaltyList
import app.core.main.ui.plan.loyalty.domain.model.LoyaltyItem

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyService(private val timApiFactory: TimApiFactory,
                     context: Context,
                     accessTokenRepository: AccessTokenRepository)
    : BaseProvider(context, accessTokenRepository) {

    /**
     * Takes characters 5 to 9 and swaps dashes for slashes, so input shaped like yyyy-MM-ddTHH:mm
     * gives MM/dd; input shorter than 10 characters throws and yields "--/--".
     */
    private fun getDateTime(input: String): String {
        var date: String
        try {
            date = input.subSequence(5, 10).toString()
                .replace("-", "/")
        } catch (e: Exception) {
            date = "--/--"
        }
        return date
    }

    fun requestLoyalty(): Flowable<List<LoyaltyItem>> {
        val endpoint = timApiFactory.buildApi(URLs.WSO2ServicesEndpoint, LoyaltyEndpoint::class.java)

        return endpoint.getLoyalty(msisdn = msisdn, authorization = token)
            .subscribeOn(Schedulers.io())
            .doOnNext { response: LoyaltyResponse ->
                response.contracts.forEach {
                    FirebaseAnalytics.getInstance(context).setUserProperty("Desconto_Nome", it.description)
                    FirebaseAnalytics.getInstance(context).setUserProperty("Desconto_Data_Termino", getDateTime(it.validFor.endDateTime))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map(::mapToLoyaltyList)
    }


}
