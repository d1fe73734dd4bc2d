/*
 * Sends the password-change PUT to URLs.WSO2ServicesEndpoint with the stored token, then turns the
 * reply into a plain completion signal. A reply with a non-empty internalCode becomes a
 * ChangePasswordException error, and any other reply becomes one Unit item. The map step comes
 * after observeOn, so the check runs on the main thread.
 */
package com.lanlevio.module.data.source.remote.api.customer.changepassword

import android.content.Context
import android.text.TextUtils

import com.lanlevio.module.data.model.changepassword.ChangePasswordRequest
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import changepassword.error.ChangePasswordException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerAccessManagementService(
        private val timApiFactory: TimApiFactory,
        context: Context,
        accessTokenRepository: AccessTokenRepository
): BaseProvider(context, accessTokenRepository){

    /**
     * For example, an internalCode of null or "" emits Unit. An internalCode of "E1" ends the
     * stream with an exception that carries the reply's message.
     */
    fun putChangePassword(id: String, body: ChangePasswordRequest): Observable<Unit> {
        return timApiFactory.buildApi(
                URLs.WSO2ServicesEndpoint,
                CustomerAccessManagementEndPoint::class.java)
                .putChangePassword(body, id, getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // A filled internal code marks a failed change
                    if (it.internalCode != null && !TextUtils.isEmpty(it.internalCode)) {
                        // Throwing inside map ends the Observable through onError, so subscribers
                        // get this in their error handler rather than as an item.
                        throw ChangePasswordException(it.message!!)
                    }
                }
    }
}
