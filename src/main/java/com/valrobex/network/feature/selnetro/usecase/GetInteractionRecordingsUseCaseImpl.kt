/*
 * Runs the repository interaction call on the IO dispatcher and turns the Response into a plain
 * result or an exception.
 */
package com.valrobex.network.feature.selnetro.usecase

import com.valrobex.network.feature.selnetro.model.InteractionItemResponse
import com.valrobex.network.feature.selnetro.repository.SelneTroRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class GetInteractionRecordingsUseCaseImpl(
    private val repository: SelneTroRepository
) : GetInteractionRecordingsUseCase {
    override suspend fun getInteractions(msisdn: String, body: RequestBody): InteractionItemResponse =
        withContext(Dispatchers.IO) {
            val response = repository.getInteractions(msisdn, body)

            // Only status 200 with a non-null body succeeds. For example, 201, 204, or a 200 with
            // no body all throw the same generic Exception.
            when (response.code()) {
                200 -> {
                    if (response.body() != null) {
                        response.body() as InteractionItemResponse
                    } else {
                        throw Exception("API error")
                    }
                }

                else -> throw Exception("API error")
            }
        }
}
