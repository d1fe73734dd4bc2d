/*
 * Sends a delete request for a service through servicesVasService and publishes the outcome to
 * deleteResult, which observers read.
 */
package com.lanlevio.module.additionsdetail

import com.lanlevio.module.data.model.vas.DeleteReturn
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService
import com.lanlevio.module.shared.base.BaseViewModel
import com.lanlevio.module.shared.util.network.ResourceLiveData
import com.lanlevio.module.shared.util.network.toNetWorkObservable

class AdditionViewModel(private val servicesVasService: ServicesVasService) : BaseViewModel() {
    val deleteResult = ResourceLiveData<DeleteReturn>()

    fun deleteService(
        id: String,
        serviceId: String,
        appId: String,
        cspId: String,
        externalCallName: String
    ) {
        // Both hooks are no-op objects; toNetWorkObservable converts the stream, and its result
        // goes into deleteResult along with this view model.
        servicesVasService.deleteService(id, serviceId, appId, cspId, externalCallName)
            .doOnSubscribe(SubscriptionConsumer)
            .doFinally(FinallyAction)
            .toNetWorkObservable().subscribeLiveData(this, deleteResult)
    }
}
