/*
 * Loads the native chat module's remote configuration, either for one plan or as module-wide
 * defaults. Both calls pass the moduleId of APP_NATIVE_CHAT_CONFIG, and the plan id travels as the
 * plantype argument. Each result is the API's Flowable with subscribeOnIo applied.
 */
package app.chat.remoteconfig

import app.common.subscribeOnIo
import app.remoteconfig.api.RemoteConfigApiClient
import app.remoteconfig.module.RemoteConfigModule
import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import io.reactivex.Flowable

class RemoteConfigRepository(private val service: RemoteConfigApiClient) {

    fun fetchPlanConfigs(planId: String): Flowable<List<RemoteConfig>> =
        service.fetchModuleConfigsV2ByPlan(
            plantype = planId,
            moduleName = RemoteConfigModule.APP_NATIVE_CHAT_CONFIG.moduleId
        )
            .subscribeOnIo()

    fun fetchDefaultConfigs(): Flowable<List<RemoteConfig>> =
        service.fetchModuleConfigsV2(
            moduleName = RemoteConfigModule.APP_NATIVE_CHAT_CONFIG.moduleId
        )
            .subscribeOnIo()

}
