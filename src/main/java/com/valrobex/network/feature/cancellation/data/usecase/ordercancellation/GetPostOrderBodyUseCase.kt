/*
 * Contract for turning a JSON template string and customer data into an order-cancellation request
 * body.
 */
package com.valrobex.network.feature.cancellation.data.usecase.ordercancellation

import com.valrobex.network.feature.cancellation.data.model.ordercancellation.PostOrderCancellationBody

import okhttp3.RequestBody

interface GetPostOrderBodyUseCase {
    fun getBody(body: String, customerInfo: PostOrderCancellationBody): RequestBody
}
