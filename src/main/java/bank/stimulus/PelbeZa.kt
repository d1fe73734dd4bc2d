/*
 * Starts a PelbeZa lookup that reports through the callback and returns its Job.
 */
package bank.stimulus

import kotlinx.coroutines.Job

interface PelbeZa {
    fun getPelbeZa(
        bankCode: String,
        protocolOrder: String,
        barCode: Boolean,
        callback: PelbeZaCallback,
    ): Job
}
