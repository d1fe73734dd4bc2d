/*
 * Requests usage consumption for a line from URLs.WSO2ServicesEndpoint and returns only the
 * entries whose bucketData() is non-null. The server's list goes through validateBucket by
 * flatMap, before observeOn. So the filtering happens off the main thread, and the subscriber gets
 * the filtered list on the main thread.
 */
package com.lanlevio.module.data.source.remote.api.customer.consumptiongroupmanagement

import android.content.Context

import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerConsumptionService(
        private val timApiFactory: TimApiFactory,
        context: Context,
        accessTokenRepository: AccessTokenRepository): BaseProvider(context, accessTokenRepository){

    // Keeps only the entries that carry bucket data
    private fun validateBucket(list: List<UsageConsumptionObject>): Flowable<List<UsageConsumptionObject>>{
        // The filtered list is wrapped in Flowable.just so flatMap can use it. For example, three
        // entries with one null bucket give a two-element list, and a list where every bucket is
        // null gives an empty list, not an error.
        return Flowable.just(list.filter {
            it.bucketData() != null
        })
    }

    /**
     * The msisdn becomes the path id. The endpoint's defaults supply the Channel and User-Agent
     * headers.
     */
    fun requestConsumptionData(msisdn: String): Flowable<List<UsageConsumptionObject>> {
        return timApiFactory.buildApi(
                URLs.WSO2ServicesEndpoint,
                CustomerConsumptionEndpoint::class.java)
                .getCustomerConsumptionData(getToken(), msisdn)
                .flatMap{t-> validateBucket(t)}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
