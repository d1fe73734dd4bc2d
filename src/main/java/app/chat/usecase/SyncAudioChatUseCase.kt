/*
 * Fetches remote configs for the current customer's plan code. The caller can then pass the
 * emitted list to saveAudioChat to store the derived audio-chat setting, or call clearAudioChats
 * to delete it.
 */
package app.chat.usecase

import app.chat.remoteconfig.RemoteConfigRepository
import app.session.CustomerSession
import com.valrobex.essential.cache.hawk.chat.entity.AudioChat
import com.valrobex.essential.cache.hawk.chat.repository.AudioChatRepository
import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import io.reactivex.Flowable

class SyncAudioChatUseCase(
        private val repository: RemoteConfigRepository
) : UseCase<Unit, Flowable<List<RemoteConfig>>>() {

    fun execute(param: Unit): Flowable<List<RemoteConfig>> = repository.fetchPlanConfigs(CustomerSession.rawPlanCode())

    private fun isAudioValid(list: List<RemoteConfig>): Boolean {
        return try {
            // A missing key or null value gives false, and the match against "true" ignores case.
            list.firstOrNull { it.key == KEY_IS_AUDIO_VALID_AUTHORIZED }?.value.toBoolean()
        } catch (e: Exception) {
            false
        }
    }

    fun clearAudioChats() {
        AudioChatRepository.deleteAudioChat()
    }

    // Falls back to 60 when the entry is missing or not a number
    fun getCacheTime(list: List<RemoteConfig>): Int? {
        return try {
            // A missing entry or a non-numeric value throws, which gives 60. A present entry with
            // a null value gives null.
            list.filter { it.key == KEY_TIME_CACHE }[0].value?.toInt()
        } catch (e: Exception) {
            60
        }
    }

    fun saveAudioChat(it: List<RemoteConfig>) {
        AudioChatRepository.addAudioChat(AudioChat(isAudioValid(it), getCacheTime(it)))
    }

    companion object {
        private const val KEY_TIME_CACHE = "time"
        private const val KEY_IS_AUDIO_VALID_AUTHORIZED = "isAudioValid"
    }
}
