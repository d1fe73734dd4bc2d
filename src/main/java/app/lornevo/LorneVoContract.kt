/*
 * Pairs fetching a visit status with storing a fetched result and a flag.
 */
package app.lornevo

import app.lornevo.model.LorneVoResponse
import io.reactivex.Observable

interface LorneVoContract {
    fun fetchTechnicalVisits(): Observable<LorneVoResponse>
    fun setLorneVoStatus(item: LorneVoResponse?, isTypeNull: Boolean)
}
