package bank.stimulus

import app.pelbeza.usecase.pelbeza.GetPelbeZaUseCase
import app.pelbeza.usecase.invoicepayment.GetC6BankInvoicePaymentUseCase
import g.t.h.d.di.NetworkKoinModule
import com.valrobex.feature.pelbeza.data.common.exception.FieldNullException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class PelbeZaImpl : PelbeZa {

    private val pelbeZaRepository : GetPelbeZaUseCase by inject(GetPelbeZaUseCase::class.java)
    private val invoicePaymentRepository by inject<GetC6BankInvoicePaymentUseCase>(GetC6BankInvoicePaymentUseCase::class.java)

    init {
        // Koin's inject is lazy, so these modules only need to be loaded before the first
        // repository access inside getPelbeZa.
        NetworkKoinModule.loadModules()
    }

    override fun getPelbeZa(
        bankCode: String,
        profileId: String,
        barCode: Boolean,
        callback: PelbeZaCallback,
    ): Job {

        // Each call gets its own scope; the returned Job is the only handle for cancelling it. It runs on the main
        // thread, where the callers' callbacks touch their views (the requests suspend without blocking it).
        return CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val result = try {
                // An empty bank code is sent as "0".
                val code =  if (bankCode.isEmpty()) "0" else bankCode
                val response = pelbeZaRepository.invoke(code, profileId).getOrThrow()

                if (barCode) {
                    val barCode = invoicePaymentRepository.invoke("barCode").getOrThrow()
                    // When barCode is true, a missing url fails the whole call through onError,
                    // even though the first response succeeded.
                    barCode.url?.let {
                        response.url = it
                    } ?: run {
                        throw FieldNullException("url", "C6 Bank")
                    }
                }
                response
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback.onError(e)
                return@launch
            }
            callback.onSuccess(result)
        }

    }

    companion object {

    }
}
