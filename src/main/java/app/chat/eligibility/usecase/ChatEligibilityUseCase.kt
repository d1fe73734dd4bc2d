package app.chat.eligibility.usecase

/**
 * The answer arrives through the callback rather than a return value, so callers must not wait on
 * this call.
 */
interface ChatEligibilityUseCase {

    /**
     * When the check succeeds and the user is eligible to use the chat, success will emit true.
     * When the check fails with an error, success will emit false.
     **/
    fun checkEligibility(planId: String, segmentId: String, success: (Boolean) -> Unit)

}
