/*
 * Fetches default remote configs and narrows each emitted list to the "label.welcome" entries. An
 * emission without such an entry becomes an empty list, not an error.
 */
package app.chat.usecase

import app.chat.remoteconfig.RemoteConfigRepository
import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import io.reactivex.Flowable

class GetWelcomeLabelUseCase(private val repository: RemoteConfigRepository) : UseCase<Unit, Flowable<List<RemoteConfig>>>() {
    fun execute(param: Unit): Flowable<List<RemoteConfig>> {
        return repository.fetchDefaultConfigs().map { it.filter { it.key == "label.welcome" } }
    }

    companion object
}
