/*
 * Turns AccountDataEndpoint calls into Rx streams ready for the UI to subscribe to. Each method
 * asks TimApiFactory for an endpoint bound to a base URL from URLs and passes the token from the
 * inherited getToken(). Network work runs on the IO scheduler and results arrive on the Android
 * main thread. The token is read when the method is called, not at subscription, and none of the
 * V3 endpoint methods is used here.
 */
package com.lanlevio.module.data.source.remote.api.customer.accountdata

import android.content.Context

import com.lanlevio.module.data.model.account.CustomerAccount
import com.lanlevio.module.data.model.account.CustomerContact
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut
import com.lanlevio.module.data.model.postcode.PostCodeResponse
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The context and AccessTokenRepository go only to BaseProvider; timApiFactory is the one field
 * this class keeps.
 */
class AccountDataService(
    private val timApiFactory: TimApiFactory,
    context: Context ,
    accessTokenRepository: AccessTokenRepository)
    :BaseProvider(context,accessTokenRepository) {


    /**
     * Request BillingProfile
     *
     * Makes request the BillingProfile
     * @return Flowable<BillingProfile>
     */
    fun requestBillingProfile(): Flowable<BillingProfile>{
        // The base URL is URLs.mockServicesEndpoint, which searchPostCode and updateBillingProfile
        // also use, so changing that constant moves all three together.
        return timApiFactory.buildApi(
            URLs.mockServicesEndpoint,
            AccountDataEndpoint::class.java
        )
            .getBillingProfile(
                token = getToken()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Request CustomerInfo
     *
     * Makes request the CustomerInfo.
     * @return Flowable<CustomerAccount>
     */
    fun requestCustomerAccountData():Flowable<CustomerAccount>{

        // This is the only method on URLs.servicesEndpointToBusinessMock, and it calls the v2
        // account-data path.
        return timApiFactory
            .buildApi(URLs.servicesEndpointToBusinessMock,AccountDataEndpoint::class.java)
            .getCustomerInfo(token = getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestGetPersonalInfo(msisdn:String): Observable<CustomerContact?> {
        // Targets URLs.WSO2ServicesEndpoint with the v1 contact path; the chain is cast to a
        // nullable element type to match the declared return.
        return timApiFactory.buildApi(
            URLs.WSO2ServicesEndpoint,
            AccountDataEndpoint::class.java
        )
            .getPersonalInfo(
                token = getToken(),
                msisdn = msisdn
            )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread()) as Observable<CustomerContact?>
    }

    /**
     * Request postCode
     *
     * Makes request the Postcode.
     * @return Flowable<PostCodeResponse>
     */
    fun searchPostCode(postCode: String):Flowable<PostCodeResponse> {
        // Retrofit appends postCode as the URL-encoded postcode query parameter; an empty string
        // still sends the parameter with no value.
        return timApiFactory.buildApi(
            URLs.mockServicesEndpoint,
            AccountDataEndpoint::class.java
        )
            .getPostCode(
                token = getToken(),
                postCode = postCode
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Request updateBillingProfile
     *
     * Makes request the updateBillingProfile.
     * @return Flowable<ResponseBillingProfilePut>
     */
    fun updateBillingProfile(billingProfilePut: BillingProfilePut): Flowable<ResponseBillingProfilePut> {
        // billingProfilePut goes as the request body with a JSON Content-Type; the response and
        // any error arrive on the main thread, as with the reads.
        return timApiFactory.buildApi(
            URLs.mockServicesEndpoint,
            AccountDataEndpoint::class.java
        )
            .updateBillingProfile(
                token = getToken(),
                billingProfilePut = billingProfilePut
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



}
