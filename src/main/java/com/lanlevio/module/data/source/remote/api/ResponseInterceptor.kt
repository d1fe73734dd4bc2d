/*
 * Measures each call's round trip from the tic header and starts token recovery on a 401. The 401
 * response itself is returned to the caller unchanged. calledFirstTime acts as a gate:
 * callAccessToken closes it, and it reopens when the msisdn check succeeds, when the refresh
 * callback finishes with either result, or on an exception. Recovery first checks the msisdn, then
 * falls back to requesting a code.
 */
package com.lanlevio.module.data.source.remote.api

import app.auth.msisdn.validation.manager.MsisdnAuthManager
import com.accenture.valrobex.application.ValroBexApplication
import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.shared.base.BaseActivity
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import java.util.Date

class ResponseInterceptor : Interceptor {

    // Keeps a second token renewal from starting while one is running
    @Volatile
    private var calledFirstTime : Boolean = true

    @Throws(IOException::class)
   override fun intercept(chain: Interceptor.Chain): Response {
        // The request is sent before any other step, so the measured time covers the whole network
        // round trip.
        val response = chain.proceed(chain.request())
        try {
            val path = response.request.url.encodedPath
            val stringHeader = response.request.header("tic")
            // A missing tic header makes this throw. The catch below only logs it, so 401 handling
            // is skipped for that response. Example: tic 1000 and now 1250 give 250 ms.
            val headerTic = stringHeader!!.toLong()
            val date = Date(headerTic)
            val millis = System.currentTimeMillis() - date.time
            Timber.e("Track Timing Event$path - $millis milliseconds")

            // 401 is the only status that triggers recovery. Other codes pass through after
            // timing.
            when (response.code) {
                401 -> {
                    if (response.code == 401 && !response.isSuccessful) {
                        callAccessToken()
                    }
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
        }

        return response
    }

    /**
     * Synchronized makes the check and the closing of the gate one atomic step across request
     * threads. Volatile makes the reopening done in callbacks visible to those threads.
     */
    @Synchronized
    private fun callAccessToken(){

        if(calledFirstTime){
            calledFirstTime = false
            try {

            val accessTokenObject: AccessToken? = AccessTokenRepository(
                ValroBexApplication.getInstance().applicationContext
            ).queryForId(
                SharedPreferencesManager.getLong(
                    ValroBexApplication.getInstance().applicationContext,
                    SharedPreferencesEnum.KEY_LOGGED_MSISDN
                )
            )

            val authManager : MsisdnAuthManager = MsisdnAuthManager.getInstance(ValroBexApplication.getInstance().applicationContext)

            // A Boolean true reopens the gate. Any other value moves on to the refresh, and the
            // gate stays closed until the refresh callback runs.
            authManager.checkMsisdn(accessTokenObject!!.msisdn){ msisdnIdentified ->

                if (msisdnIdentified is Boolean && msisdnIdentified) {

                    calledFirstTime = true

                } else {
                    callRefreshToken()
                }
            }
            } catch (e: Exception) {
                // Reopens the gate so later 401s can retry, then rethrows. The catch in intercept
                // logs the exception.
                calledFirstTime = true
                throw e
            }
        }
    }

    private fun callRefreshToken(){
         val authManager : MsisdnAuthManager = MsisdnAuthManager.getInstanceWithCallback(ValroBexApplication.getInstance().applicationContext, object : MsisdnAuthManager.Callback{
            override fun onTaskDone(value: Any?) {

                // Both branches reopen the gate. A failed refresh also tries to log out.
                if(value is Boolean && value){
                    calledFirstTime = true
                }else{
                    calledFirstTime = true
                    try {
                        // Logout runs only when the application context is a BaseActivity
                        // instance. Errors thrown during logout are only logged.
                        if (ValroBexApplication.getInstance().applicationContext != null && (ValroBexApplication.getInstance().applicationContext is BaseActivity)) {
                            (ValroBexApplication.getInstance().applicationContext as BaseActivity).logout(true, false)
                        }
                    }catch (ex : Exception){
                        Timber.e(ex)
                    }

                }
            }
        })

        val accessTokenObject: AccessToken = AccessTokenRepository(ValroBexApplication.getInstance().applicationContext)
            .queryForId(SharedPreferencesManager.getLong(ValroBexApplication.getInstance().applicationContext, SharedPreferencesEnum.KEY_LOGGED_MSISDN))!!
        authManager.requestCode(accessTokenObject.msisdn)

    }


}
