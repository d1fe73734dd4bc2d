/*
 * Wraps the v1 billing-profile requests. Each method builds an endpoint proxy against
 * URLs.mockServicesEndpoint and passes the token from BaseProvider.getToken(). The work runs on
 * the IO scheduler and results arrive on the Android main thread. The token is read when the
 * method is called, not when the Flowable is subscribed.
 */
package com.lanlevio.module.data.source.remote.api.customer.billingprofile

import android.content.Context

import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Context and repository go straight to BaseProvider. Only the factory is kept as a field.
 */
class BillingProfileService (
        private val timApiFactory: TimApiFactory,
        context: Context,
        accessTokenRepository: AccessTokenRepository): BaseProvider(context, accessTokenRepository) {

    /**
     * A new proxy is built on every call, and nothing is cached between requests.
     */
    fun requestBillingProfile(): Flowable<BillingProfile> {
        return timApiFactory.buildApi(
                URLs.mockServicesEndpoint,
                BillingProfileEndpoint::class.java)
                .getBillingProfile(getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The body is forwarded unchanged, and the response is passed on without any check on its
     * contents.
     */
    fun updateBillingProfile(billingProfilePut: BillingProfilePut): Flowable<ResponseBillingProfilePut> {
        return timApiFactory.buildApi(
                URLs.mockServicesEndpoint,
                BillingProfileEndpoint::class.java)
                .updateBillingProfile(getToken(), billingProfilePut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
