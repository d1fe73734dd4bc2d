/*
 * Turns ServicesVasEndpoint calls into ready-to-observe streams. Each method builds the API
 * against URLs.WSO2ServicesEndpoint through TimApiFactory and passes BaseProvider's getToken() as
 * the Authorization header. It leaves User-Agent at its default, subscribes the request on the IO
 * scheduler and delivers results on the Android main thread, so callers can update UI directly.
 */
package com.lanlevio.module.data.source.remote.api.vas

import android.content.Context
import com.lanlevio.module.data.model.vas.DeleteReturn
import com.lanlevio.module.data.model.vas.ServiceVas
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ServicesVasService(
    private val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {

    fun deleteService(
        id: String,
        serviceId: String,
        appId: String,
        cspId: String,
        externalCallName: String): Flowable<DeleteReturn> {
        // The API object is built afresh on every call; this class keeps no endpoint between
        // requests.
        val endpoint = timApiFactory.buildApi(URLs.WSO2ServicesEndpoint, ServicesVasEndpoint::class.java)
        // getToken() is evaluated when deleteService is called, not when the Flowable is
        // subscribed, so the token of that moment is the one sent.
        return endpoint.deleteServiceVas(getToken(), id, serviceId, appId, cspId, externalCallName)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The msisdn is sent as the customer segment of the active-services path.
     */
    fun requestAdditions( msisdn: String): Flowable<ServiceVas> {
        val endpoint = timApiFactory.buildApi(URLs.WSO2ServicesEndpoint, ServicesVasEndpoint::class.java)
        return endpoint.getServicesVas( getToken(), msisdn)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
