/*
 * Contract for switching the massive feature and fetching its history reactively.
 */
package history.massive

import history.massive.model.MassiveResponse

import io.reactivex.Observable

interface MassiveService {
    fun setMassiveEnabled(isEnabled: Boolean)
    fun fetchMassiveHistory(): Observable<MassiveResponse>
}
