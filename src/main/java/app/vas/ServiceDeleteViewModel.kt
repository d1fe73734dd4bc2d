/*
 * Deletes a value-added service through the remote API and publishes the result in deleteResult.
 * The call is converted with toNetWorkObservable and bound to this ViewModel by subscribeLiveData.
 * Observers of deleteResult receive the outcome; each deleteService call starts a new request.
 */
package app.vas

import com.lanlevio.module.data.model.vas.DeleteReturn
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService
import com.lanlevio.module.shared.base.BaseViewModel
import com.lanlevio.module.shared.util.network.ResourceLiveData
import com.lanlevio.module.shared.util.network.toNetWorkObservable

class ServiceDeleteViewModel(
    private val servicesApi: ServicesVasService
) : BaseViewModel() {

    val deleteResult = ResourceLiveData<DeleteReturn>()

    fun deleteService(
        id: String, serviceId: String, appId: String,
        cspId: String, externalCallName: String
    ) {
        servicesApi.deleteService(id, serviceId, appId, cspId, externalCallName)
            .doOnSubscribe { }
            .doFinally { }
            .toNetWorkObservable()
            .subscribeLiveData(this, deleteResult)
    }

}
