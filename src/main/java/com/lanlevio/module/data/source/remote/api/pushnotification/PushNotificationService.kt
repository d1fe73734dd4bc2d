/*
 * Wraps the push-subscription endpoint in an Rx Flowable. It builds the Retrofit API against the
 * mock services endpoint and sends the token inherited from BaseProvider as the Authorization
 * header. The request runs on the IO scheduler and results arrive on the Android main thread.
 */
package com.lanlevio.module.data.source.remote.api.pushnotification

import android.content.Context

import com.lanlevio.module.data.model.pushnotification.PushModel
import com.lanlevio.module.data.model.pushnotification.ReturnPush
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PushNotificationService (
    private val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {
    /**
     * Posts the given PushModel to the subscribe endpoint. The HTTP call runs only when the
     * returned Flowable is subscribed, and failures reach the subscriber through onError.
     */
    fun requestCustomers(
        pushModel: PushModel
    ): Flowable<ReturnPush> {

        // buildApi's result must be cast to the endpoint interface; the cast throws if the factory
        // returns another type.
        return timApiFactory.buildApi(
            endPoint = URLs.mockServicesEndpoint,
            apiService = PushNotificationEndPoint::class.java
        )
            .let { it as PushNotificationEndPoint }
            .postPushNotification(
                authorization = token,

                pushModel = pushModel
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
