/*
 * Runs the eligibility request in a coroutine and reduces its outcome to one Boolean callback.
 * Each call launches a child of the shared SupervisorJob on Dispatchers.Default. The callback
 * therefore runs off the main thread, and callers that update UI must switch threads themselves.
 */
package app.chat.eligibility.usecase

import app.chat.eligibility.remote.ChatEligibilityApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChatEligibilityUseCaseImpl(
    private val chatEligibilityRepository: ChatEligibilityApi
): ChatEligibilityUseCase {

    private var job = SupervisorJob()
    /**
     * job must stay declared above this line, because this initializer reads it through
     * setupCoroutineContext; if the order were swapped, the field would still be null here.
     */
    private val scope = CoroutineScope(setupCoroutineContext())

    override fun checkEligibility(planId: String, segmentId: String, success: (Boolean) -> Unit) {
        scope.launch {
            try {
                val result = chatEligibilityRepository.checkEligibility(planId, segmentId)
                // isSuccessful accepts any 2xx, but only an exact 200 yields true, so a 204
                // response is reported as false.
                if (result.isSuccessful && result.code() == 200) {
                    success(true)
                } else {
                    success(false)
                }
            } catch (e: Exception) {
                success(false)
            }
        }
    }

    private fun setupCoroutineContext(): CoroutineContext {
        return job + Dispatchers.Default
    }

}
