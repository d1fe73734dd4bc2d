/*
 * Reads and updates the user's push opt-in settings through PushOptinEndPoint, returning Flowables
 * that do network work on the IO scheduler and emit on the main thread. On a fetch, config entries
 * whose titles contain "informativas" or "ofertas" are copied into Firebase Analytics user
 * properties as Portuguese on/off labels before the result reaches the subscriber. Reads use the
 * mock services endpoint, while the PATCH uses the WSO2 second API endpoint.
 */
package com.lanlevio.module.data.source.remote.api.pushoptin

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.accenture.meutim.model.configPush.Config
import com.lanlevio.module.data.model.notification.configPush.ConfigService
import com.accenture.meutim.model.configPush.ConfigsProtocol
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import timber.log.Timber

class PushOptinService(
    private val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {

    /**
     * Only the exact, case-sensitive "active" maps to "Ativado"; any other status, such as
     * "ACTIVE" or an empty string, maps to "Desativado".
     */
    private fun getStatusInPortuguese(status: String): String {
       return if("active".equals(status)) "Ativado" else "Desativado"
    }

    /**
     * Matching ignores case and tests "informativas" first, so a title containing both words sets
     * only Notif_Mensagens_Infor; a later matching config overwrites the same property.
     */
    private fun setPropertyByConfig(configs: ArrayList<Config>){

        // An exception part-way through stops the loop and keeps the properties already set, but
        // it is only logged, so the fetch stream is not failed by it.
        try {
            for(config in configs){
                if(config.title.contains("informativas", true)){
                    FirebaseAnalytics.getInstance(context).setUserProperty("Notif_Mensagens_Infor", getStatusInPortuguese(config.status))
                }else if(config.title.contains("ofertas", true)){
                    FirebaseAnalytics.getInstance(context).setUserProperty("Notif_Ofertas_Promocoes", getStatusInPortuguese(config.status))
                }
            }
        }catch (e: Exception){
           Timber.e(e)
        }

    }

    fun getConfigPush(): Flowable<ConfigService> {
        return timApiFactory.buildApi(
            endPoint = URLs.mockServicesEndpoint,
            apiService = PushOptinEndPoint::class.java
        )
            .let { it as PushOptinEndPoint }
            .getConfigPush(
                authorization = token
            )
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // This sits after subscribeOn and before observeOn, so the properties are written
                // on the IO thread before the emission moves to the main thread.
                setPropertyByConfig(it.config)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the body as given to a different base URL than getConfigPush and returns a
     * ConfigsProtocol rather than the updated ConfigService.
     */
    fun patchConfigPush(configService: ConfigService): Flowable<ConfigsProtocol> {
        return timApiFactory.buildApi(
            endPoint = URLs.WSO2ServicesEndpointSecondApi,
            apiService = PushOptinEndPoint::class.java
        )
            .let { it as PushOptinEndPoint }
            .patchConfigPush(
                authorization = token,
                configService = configService
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
