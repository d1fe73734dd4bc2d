/*
 * Retrofit interface for the push-notification subscribe call, a single authenticated POST whose
 * body is a PushModel and whose response is a ReturnPush.
 */
package com.lanlevio.module.data.source.remote.api.pushnotification

import com.lanlevio.module.data.model.pushnotification.PushModel
import com.lanlevio.module.data.model.pushnotification.ReturnPush
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PushNotificationEndPoint {

    /**
     * User-Agent is listed last with a default, so callers may pass only the token and the model.
     */
    @POST("v1/services/pushNotifications/subscribe")
    fun postPushNotification(
        @Header("Authorization") authorization: String,
        @Body pushModel: PushModel,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<ReturnPush>
}
