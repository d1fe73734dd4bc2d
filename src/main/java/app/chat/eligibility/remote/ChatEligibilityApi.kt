/*
 * Suspend contract that returns the raw Retrofit response of a chat eligibility check for a plan
 * and segment.
 */
package app.chat.eligibility.remote

import retrofit2.Response

interface ChatEligibilityApi {
    suspend fun checkEligibility(planId: String, segmentId: String): Response<Any>
}
