/*
 * Implements the repository by delegating each lookup to RemoteConfigApiClient and mapping the
 * returned list of RemoteConfig entries into one typed config per emission. Most methods use the
 * plan-and-module endpoint, fetchModuleStatus uses the module-only endpoint and fetchAlertConfig
 * the bank-code endpoint. Where a loader's result is forced with !!, a null result throws inside
 * map and reaches subscribers as an onError.
 */
package app.remoteconfig.repository

import app.payment.remoteconfig.ApiConfig
import app.payment.remoteconfig.GamificationConfig
import app.payment.remoteconfig.PaymentScreenLoader
import app.payment.remoteconfig.PushNotificationOffer
import app.payment.remoteconfig.RechargeOptionsLoader
import app.payment.remoteconfig.RemoteConfigMapper
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.api.RemoteConfigApiClient
import app.remoteconfig.module.RemoteConfigModule
import io.reactivex.Flowable

class RemoteConfigRepositoryImpl : RemoteConfigRepository {

    /**
     * The API client, and with it the connector, is built only on the first fetch.
     */
    private val apiLazy = lazy { RemoteConfigApiClient() }

    private val api: RemoteConfigApiClient by apiLazy

    /**
     * Identical to fetchModuleDetails: plan-filtered query, then PaymentScreenLoader for the
     * module.
     */
    override fun fetchModuleConfig(plantype: String, module: RemoteConfigModule): Flowable<PaymentScreenLoader> {
        return api.fetchConfigsByPlan(plantype, module.moduleId)
            .map { PaymentScreenLoader.loadForModule(it, module)!! }
    }

    override fun fetchModuleInfo(plantype: String, module: RemoteConfigModule): Flowable<RechargeOptionsLoader> {
        return api.fetchConfigsByPlan(plantype, module.moduleId)
            .map { RechargeOptionsLoader.loadForModule(it, module)!! }
    }

    override fun fetchAlertConfig(bankCode: String): Flowable<ApiConfig> {
        return api.fetchAlertConfigs(bankCode)
            .map { ApiConfig.applyConfigs(it) }
    }

    /**
     * Queries by module id alone, with no plan type filter.
     */
    override fun fetchModuleStatus(module: RemoteConfigModule): Flowable<PaymentScreenLoader> {
        return api.fetchModuleConfigs(module.moduleId)
            .map { PaymentScreenLoader.loadForModule(it, module)!! }
    }

    override fun fetchModuleSettings(plantype: String, module: RemoteConfigModule): Flowable<GamificationConfig> {
        // the module id is suffixed with the plan type
        return api.fetchConfigsByPlan(plantype, module.moduleId + plantype)
            .map { GamificationConfig.loadForModule(it, module)!! }
    }

    /**
     * Identical to fetchModuleInfo.
     */
    override fun fetchModuleFlow(plantype: String, module: RemoteConfigModule): Flowable<RechargeOptionsLoader> {
        return api.fetchConfigsByPlan(plantype, module.moduleId)
            .map { RechargeOptionsLoader.loadForModule(it, module)!! }
    }

    override fun fetchConfigResponse(plantype: String, module: RemoteConfigModule): Flowable<PushNotificationOffer> {
        return api.fetchConfigsByPlan(plantype, module.moduleId)
            .map { RemoteConfigMapper.toOffer(it) }
    }

    override fun fetchModuleDetails(plantype: String, module: RemoteConfigModule): Flowable<PaymentScreenLoader> {
        return api.fetchConfigsByPlan(plantype, module.moduleId)
            .map { PaymentScreenLoader.loadForModule(it, module)!! }
    }
}
