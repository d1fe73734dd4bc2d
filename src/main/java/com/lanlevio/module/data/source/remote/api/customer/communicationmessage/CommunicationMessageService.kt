/*
 * Fetches a CommunicationMessage through CommunicationMessageEndpoint, built against
 * URLs.WSO2ServicesEndpoint. It passes the stored token along with the caller's type, id and
 * clientId. The request runs on the IO scheduler and the result is observed on the Android main
 * thread.
 */
package com.lanlevio.module.data.source.remote.api.customer.communicationmessage

import android.content.Context

import com.lanlevio.module.data.model.communicationmessage.CommunicationMessage
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommunicationMessageService (
        private val timApiFactory: TimApiFactory,
        context: Context,
        accessTokenRepository: AccessTokenRepository): BaseProvider(context, accessTokenRepository){

    /**
     * The three arguments are forwarded after the token in the same order, with no checks here.
     * Because getToken() runs when this method is called, a token stored later is not used by the
     * returned Flowable.
     */
    fun responseGetVerify(type: String, id: String, clientId: String): Flowable<CommunicationMessage> {
        return timApiFactory.buildApi(
                URLs.WSO2ServicesEndpoint,
                CommunicationMessageEndpoint::class.java)
                .getRequestCommunicationMessage(getToken(), type, id, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
