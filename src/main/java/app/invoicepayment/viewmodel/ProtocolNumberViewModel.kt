/*
 * Asks the use case for a protocol number for a barcode and publishes the outcome through result.
 * Each call runs in viewModelScope, so the work is cancelled when the ViewModel is cleared. A call
 * made while another is running starts a second request, and both write to the same LiveData.
 */
package app.invoicepayment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.evbemex.domain.invoice.protocol.ProtocolPostM4UUseCase
import app.viewmodel.BaseViewModel2
import com.valrobex.network.feature.app.invoicepayment.entity.ProtocolPostResponseM4U
import kotlinx.coroutines.launch

class ProtocolNumberViewModel(
    private val protocolPostM4UUseCase: ProtocolPostM4UUseCase
) : BaseViewModel2() {

    private val mutableResult = MutableLiveData<Resource2<ProtocolPostResponseM4U>>()
    val result: LiveData<Resource2<ProtocolPostResponseM4U>> = mutableResult

    fun fetchProtocolNumber(barCode: String) {
        viewModelScope.launch {
            // Loading is switched on before the request and switched off in finally, whether the
            // use case returns or throws.
            mutableResult.setLoadingState(true)
            try {
                val response: ProtocolPostResponseM4U
                =
                    protocolPostM4UUseCase.execute(barCode)
                mutableResult.postSuccessValue(response)
            } catch (e: Exception) {
                // Any Exception from the use case is turned into an error state and does not leave
                // the coroutine.
                mutableResult.setErrorState(e)
            } finally {
                mutableResult.setLoadingState(false)
            }
        }
    }

}
