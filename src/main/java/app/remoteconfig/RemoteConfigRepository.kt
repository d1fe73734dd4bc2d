/*
 * Declares the remote-config lookups, each returning an RxJava Flowable of one typed config
 * object. Six of the eight take a plan type plus a RemoteConfigModule, fetchAlertConfig is keyed
 * only by bank code, and fetchModuleStatus only by module.
 */
package app.remoteconfig

import app.payment.remoteconfig.ApiConfig
import app.payment.remoteconfig.GamificationConfig
import app.payment.remoteconfig.PaymentScreenLoader
import app.payment.remoteconfig.PushNotificationOffer
import app.payment.remoteconfig.RechargeOptionsLoader
import app.remoteconfig.module.RemoteConfigModule
import io.reactivex.Flowable

interface RemoteConfigRepository {

    /**
     * Same signature and result type as fetchModuleFlow.
     */
    fun fetchModuleInfo(plantype: String, module: RemoteConfigModule): Flowable<RechargeOptionsLoader>

    fun fetchModuleFlow(plantype: String, module: RemoteConfigModule): Flowable<RechargeOptionsLoader>

    /**
     * Same signature and result type as fetchModuleDetails, so callers pick by name alone.
     */
    fun fetchModuleConfig(plantype: String, module: RemoteConfigModule): Flowable<PaymentScreenLoader>

    fun fetchAlertConfig(bankCode: String): Flowable<ApiConfig>

    fun fetchModuleStatus(module: RemoteConfigModule): Flowable<PaymentScreenLoader>

    fun fetchModuleSettings(plantype: String, module: RemoteConfigModule): Flowable<GamificationConfig>

    fun fetchConfigResponse(plantype: String, module: RemoteConfigModule): Flowable<PushNotificationOffer>

    fun fetchModuleDetails(plantype: String, module: RemoteConfigModule): Flowable<PaymentScreenLoader>
}
