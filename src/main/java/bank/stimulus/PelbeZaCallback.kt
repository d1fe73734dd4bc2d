package bank.stimulus

import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse

/**
 * PelbeZaImpl calls exactly one of these from a Dispatchers.Default thread.
 */
interface PelbeZaCallback {
    fun onSuccess(response: PelbeZaResponse)
    fun onError(error: Throwable)
}
