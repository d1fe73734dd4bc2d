/*
 * Wraps the remote-config HTTP API: each call builds a RemoteConfigApi proxy through a shared
 * ServiceConnector for a base URL and returns that endpoint's Flowable unchanged. Parameter
 * lookups go to the business base URL; terms of use go to the website URL. The connector is
 * created lazily on first use and then reused by every method of the instance.
 */
package app.remoteconfig.api

import app.config3.EnvironmentUrls
import com.valrobex.network.feature.remoteconfig.data.source.remote.api.RemoteConfigApi
import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import com.valrobex.network.feature.termsofuse.model.entity.TermsOfUseResponse
import com.valrobex.network.service.ServiceConnector
import io.reactivex.Flowable

class RemoteConfigApiClient {

    /**
     * Holding the Lazy separately lets the delegate below reuse it; nothing is built until a fetch
     * runs.
     */
    private val connectorLazy = lazy { ServiceConnector() }

    private val connector: ServiceConnector by connectorLazy

    fun fetchModuleConfigs(moduleName: String): Flowable<List<RemoteConfig>> {
        // A fresh API proxy is created on every call; only the connector is shared.
        val service: RemoteConfigApi = connector.createApi(
            EnvironmentUrls.getBusinessBaseUrl(),
            RemoteConfigApi::class.java
        )
        // Only module is passed by name, so planTypeId and any other parameters take the defaults
        // declared on RemoteConfigApi.
        return service.callConfigManagementParameters(module = moduleName)
    }

    fun fetchConfigsByPlan(plantype: String, moduleName: String): Flowable<List<RemoteConfig>> {
        val service: RemoteConfigApi = connector.createApi(EnvironmentUrls.getBusinessBaseUrl(), RemoteConfigApi::class.java)
        return service.callConfigManagementParameters(planTypeId = plantype, module = moduleName)
    }

    fun fetchAlertConfigs(bankCode: String): Flowable<List<RemoteConfig>> {
        val service: RemoteConfigApi = connector.createApi(EnvironmentUrls.getBusinessBaseUrl(), RemoteConfigApi::class.java)
        return service.callConfigManagementParametersAlert(bankCode = bankCode)
    }

    /**
     * Same inputs as fetchModuleConfigs but a different, module-V2 endpoint.
     */
    fun fetchModuleConfigsV2(moduleName: String): Flowable<List<RemoteConfig>> {
        val service: RemoteConfigApi = connector.createApi(EnvironmentUrls.getBusinessBaseUrl(), RemoteConfigApi::class.java)
        return service.callConfigManagementParametersModuleV2(module = moduleName)
    }

    fun fetchModuleConfigsV2ByPlan(plantype: String, moduleName: String): Flowable<List<RemoteConfig>> {
        val service: RemoteConfigApi = connector.createApi(EnvironmentUrls.getBusinessBaseUrl(), RemoteConfigApi::class.java)
        return service.callConfigManagementParametersModuleV2(module = moduleName, planTypeId = plantype)
    }

    fun fetchTermsOfUse(): Flowable<List<TermsOfUseResponse>> {
        // Uses the website URL, unlike every other method here.
        val service: RemoteConfigApi = connector.createApi(EnvironmentUrls.getWebsiteUrl(), RemoteConfigApi::class.java)
        return service.callConfigManagementTermsOfUse()
    }
}
