/*
 * Fetches config recording entries on the IO dispatcher and accepts only a 200 reply with a
 * non-empty list, throwing otherwise.
 */
package com.valrobex.network.feature.selnetro.usecase

import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import com.valrobex.network.feature.selnetro.repository.SelneTroRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetSelneTroUseCaseImpl(
    private val repository: SelneTroRepository
) : GetSelneTroUseCase {
    override suspend fun getSelneTro(
        planId: String,
        segmentId: String
    ): List<SelneTroResponse> = withContext(Dispatchers.IO) {
        val response = repository.getRecords(planId, segmentId)

        when (response.code()) {
            200 -> {
                // An empty list fails just like a null body, so a 200 carrying [] throws. This
                // check is also what lets the later !! succeed.
                if (response.body()?.isNotEmpty() == true) {
                    response.body()!!
                } else {
                    throw Exception("API error")
                }
            }
            else -> throw Exception("API error")
        }
    }
}
