/*
 * Backs three repository operations: fetching an offering response, fetching a remote config list
 * and posting a chosen offering. Each runs in viewModelScope and reports through its own private
 * MutableLiveData, exposed as read-only LiveData of Resource2. The BaseViewModel2 helpers set the
 * loading, success and error states. The velraRa field links fetch and post: postVelraRa reads it,
 * so the caller must assign it from velraRaData first. Only postVelraRa clears its loading flag in
 * a finally block; the two fetches set loading and then post either success or error.
 */
package app.velrara.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.velrara.VelraRaRepository
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import com.valrobex.network.feature.velrara.model.entity.Offering
import com.valrobex.network.feature.velrara.model.entity.VelraRaPostResponse
import com.valrobex.network.feature.velrara.model.entity.VelraRaResponse
import kotlinx.coroutines.launch

class VelraRaViewModel(private val repository: VelraRaRepository) : BaseViewModel2() {

    /**
     * Mutable backing stays private, so only this class writes; observers read velraRaData.
     */
    private val velraRaLiveData = MutableLiveData<Resource2<VelraRaResponse>>()
    val velraRaData: LiveData<Resource2<VelraRaResponse>> = velraRaLiveData

    private val postResultLiveData = MutableLiveData<Resource2<VelraRaPostResponse?>>()
    val postResultData: LiveData<Resource2<VelraRaPostResponse?>> = postResultLiveData

    private val remoteConfigLiveData = MutableLiveData<Resource2<List<RemoteConfig>?>>()
    val remoteConfigData: LiveData<Resource2<List<RemoteConfig>?>> = remoteConfigLiveData

    /**
     * Callers must set this; fetchVelraRa posts its result but never assigns it here.
     */
    var velraRa: VelraRaResponse? = null
    var offeringId: String? = null

    fun postVelraRa(selectedOffering: Offering) {
        viewModelScope.launch {
            // Set before the try, so observers see loading even if the repository call throws at
            // once.
            setLoadingState(postResultLiveData, isLoading = true)
            try {
                // Requires velraRa to be set first. When it is null, no request is made and
                // null is posted as the result.
                val result = velraRa?.let { repository.postBalanceLoan(it, selectedOffering) }
                postSuccessValue(postResultLiveData, result)
            } catch (error: Exception) {
                setErrorState(postResultLiveData, error)
            } finally {
                // Runs after both success and error, so every post ends with a loading=false
                // update after its result.
                setLoadingState(postResultLiveData, isLoading = false)
            }
        }
    }

    fun fetchVelraRa() {
        viewModelScope.launch {
            setLoadingState(velraRaLiveData, isLoading = true)
            try {
                // Suspends inside viewModelScope, so the call is cancelled when the ViewModel is
                // cleared.
                val result = repository.fetchBalanceLoanOffering()
                postSuccessValue(velraRaLiveData, result)
            } catch (error: Exception) {
                setErrorState(velraRaLiveData, error)
            }
        }
    }

    fun fetchVelraRaConfig() {
        viewModelScope.launch {
            setLoadingState(remoteConfigLiveData, isLoading = true)
            try {
                // The nullable list is posted unchanged, so observers must handle a null config.
                val result = repository.fetchVelraRaConfig()
                postSuccessValue(remoteConfigLiveData, result)
            } catch (error: Exception) {
                setErrorState(remoteConfigLiveData, error)
            }
        }
    }
}
