/*
 * Contract for sending a ready-built cancellation request body and getting the parsed order
 * response.
 */
package com.valrobex.network.feature.cancellation.data.usecase.ordercancellation

import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse

import okhttp3.RequestBody

interface PostOrderCancellationUseCase {
    suspend fun postOrderCancellation(body: RequestBody): OrderCancellationResponse
}
