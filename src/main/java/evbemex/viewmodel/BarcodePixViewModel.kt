/*
 * Runs four independent payment requests (invoice payment, barcode auth-code payment, Google Pay
 * payment and protocol generation) in viewModelScope coroutines. Each request publishes its
 * outcome as a Resource2 through its own holder. Each public method launches one coroutine, calls
 * one use case and passes the result to postSuccessValue, or passes a caught exception to
 * setErrorState. Only the invoice path also records the error class in error4xx. None of the calls
 * depends on another, so they may be made in any order or at the same time.
 */
package evbemex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.gpay.usecase.GPayPaymentUseCase
import app.payment.model.PaymentRequest2
import app.evbemex.domain.invoice.authcode.AuthCodePaymentDataSource
import app.evbemex.domain.invoice.barcodepix.BarcodePixUseCase
import app.evbemex.domain.invoice.protocol.ProtocolPostM4UUseCase
import app.viewmodel.BaseViewModel2
import com.valrobex.feature.evbemex.data.exception.Error4XXException
import com.valrobex.feature.evbemex.data.exception.Error5XXException
import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse
import com.valrobex.network.feature.app.invoicepayment.entity.ProtocolPostResponseM4U
import com.valrobex.network.feature.m4u.model.barcodeEntity.ResponsePostAuthCodePaymentCheckoutBarcode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BarcodePixViewModel(
    private val getInvoicePaymentUseCase: BarcodePixUseCase,
    private val barCodeTokenUseCase: AuthCodePaymentDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val gPayUseCase: GPayPaymentUseCase,
    private val protocolPostM4UUseCase: ProtocolPostM4UUseCase,
) : BaseViewModel2() {

    /**
     * Starts false and changes only when getInvoicePayment fails with a 4xx or 5xx exception.
     * Other failures and the other three requests leave it as it was. Callers can read it but
     * cannot set it.
     */
    var error4xx: Boolean = false
        private set

    private var invoicePaymentResultData: MutableLiveData<Resource2<InvoicePaymentResponse>> =
        MutableLiveData<Resource2<InvoicePaymentResponse>>()
    val invoicePaymentResult: LiveData<Resource2<InvoicePaymentResponse>> = invoicePaymentResultData

    private var renlaTra: SingleLiveEvent<Resource2<ResponsePostAuthCodePaymentCheckoutBarcode>> =
        SingleLiveEvent<Resource2<ResponsePostAuthCodePaymentCheckoutBarcode>>()
    val renlaTraEvents: SingleLiveEvent<Resource2<ResponsePostAuthCodePaymentCheckoutBarcode>> = renlaTra


    private var protocolPostM4UData: MutableLiveData<Resource2<ProtocolPostResponseM4U>> =
        MutableLiveData<Resource2<ProtocolPostResponseM4U>>()
    val protocolResult: LiveData<Resource2<ProtocolPostResponseM4U>> = protocolPostM4UData

    private var gPayResultData: MutableLiveData<Resource2<Boolean>> =
        MutableLiveData<Resource2<Boolean>>()
    val gPayResult: LiveData<Resource2<Boolean>> = gPayResultData


    /**
     * Unlike the other three methods, this calls its use case without switching to the injected
     * dispatcher. On failure it updates error4xx first and then posts the error state.
     */
    fun getInvoicePayment(typePayment: String) = viewModelScope.launch {
        val result = invoicePaymentResultData
        try {
            val response = getInvoicePaymentUseCase.execute(typePayment)
            postSuccessValue(result, response)
        }
        catch (e: Exception) {
            updateErrorState(e)
            setErrorState(result,e)
        }
    }

    /**
     * Runs the auth-code payment on the injected dispatcher, then delivers the response or error
     * through the renlaTra event holder.
     */
    fun getRenlaTra(barcode: String, amountInCents: Int) = viewModelScope.launch {
        val result = renlaTra
        try {
            val response = withContext(dispatcher) {
                barCodeTokenUseCase.postAuthCodePayment(barcode, amountInCents)
            }
            postSuccessValue(result, response)
        }
        catch (e: Exception) {
            setErrorState(result,e)
        }
    }

    fun setPaymentGPay(paymentRequest: PaymentRequest2, tokenGPay: String) = viewModelScope.launch {
        val result = gPayResultData
        try {
            val callGPaySuccess = withContext(dispatcher) {
                gPayUseCase.callGPayPayment(paymentRequest, tokenGPay)
            }
            // A false result from the use case is treated as a failure even though nothing was
            // thrown. A bare Exception is posted, so observers get an error state without a cause
            // or message.
            if (callGPaySuccess) {
                postSuccessValue(result, true)
            } else {
                setErrorState(result, Exception())
            }
        }
        catch (e: Exception) {
            setErrorState(result,e)
        }
    }

    /**
     * Posts the protocol response for the given barcode, or the caught exception, to
     * protocolResult.
     */
    fun generateProtocol(barcode: String) = viewModelScope.launch {
        val result = protocolPostM4UData
        try {
            val response = withContext(dispatcher) {
                protocolPostM4UUseCase.execute(barcode)
            }
            postSuccessValue(result, response)
        }
        catch (e: Exception) {
            setErrorState(result,e)
        }
    }

    // Remembers whether the last invoice request failed with a client (4xx) or server (5xx) error.
    private fun updateErrorState(e: Exception) {
        // The when has no else branch, so any other exception type leaves error4xx unchanged. For
        // example, after a 4xx failure followed by an unrelated exception, error4xx stays true.
        when (e) {
            is Error4XXException -> {
                error4xx = true
            }
            is Error5XXException -> {
                error4xx = false
            }
        }
    }
}
