/*
 * Posts a prepared order-cancellation body through the repository, records the HTTP status in
 * ModuleHawk, and maps that status to the response body or an exception.
 */
package com.valrobex.network.feature.cancellation.data.usecase.ordercancellation

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.exception.NoContentException
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse
import com.valrobex.network.feature.cancellation.data.repository.CancellationRepository

import app.errors.ConnectionException

import java.net.HttpURLConnection

import okhttp3.RequestBody

import retrofit2.Response

class PostOrderCancellationUseCaseImpl(val repository: CancellationRepository) :
    PostOrderCancellationUseCase {

    /**
     * A 200 or 202 returns the body, and throws NoContentException when the body is missing. Any
     * 4xx throws ConnectionException. Everything else, such as 201, 204 or 500, throws
     * NoContentException.
     */
    private fun verifyCode(response: Response<OrderCancellationResponse>): OrderCancellationResponse {
        return when(response.code()){
            HttpURLConnection.HTTP_OK -> response.body() ?: throw NoContentException()
            HttpURLConnection.HTTP_ACCEPTED -> response.body() ?: throw NoContentException()
            in 400..499 -> {
                throw ConnectionException()
            }
            else -> throw NoContentException()
        }
    }

    override suspend fun postOrderCancellation(body: RequestBody): OrderCancellationResponse {
        val response = repository.postOrderCancellation(body)
        // This is the same key CancellationEligibilityUseCaseImpl writes, so it overwrites the
        // eligibility code. It is saved before verifyCode so the status survives a thrown
        // exception.
        ModuleHawk.put("CANCELLATION_RESPONSE_CODE_KEY", response.code())
        return verifyCode(response)
    }

}
