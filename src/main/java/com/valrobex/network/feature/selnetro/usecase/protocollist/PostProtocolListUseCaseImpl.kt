/*
 * Posts the protocol list through SelneTroRepository and turns the Retrofit status code into
 * either the body or an exception.
 */
package com.valrobex.network.feature.selnetro.usecase.protocollist

import com.valrobex.network.exception.NoContentException
import com.valrobex.network.feature.selnetro.model.ProtocolListBody
import com.valrobex.network.feature.selnetro.model.ProtocolListResponse
import com.valrobex.network.feature.selnetro.repository.SelneTroRepository
import app.errors.ConnectionException
import app.errors.ServiceException
import retrofit2.Response

internal class PostProtocolListUseCaseImpl(private val repository: SelneTroRepository): PostProtocolListUseCase {

    @Throws(NoContentException::class)
    override suspend fun postProtocolList(body: ProtocolListBody): ProtocolListResponse? {
        return verifyCode(repository.postProtocolList(body))
    }

    @Throws(NoContentException::class)
    private fun verifyCode(response: Response<ProtocolListResponse>): ProtocolListResponse? {
        // 204 throws ServiceException, 404 throws ConnectionException, and 500 or 201 throw
        // NoContentException.
        return when(response.code()) {
            // A 200 with a null body also throws, so a returned value is never null.
            200 -> response.body() ?: throw NoContentException()
            204 -> throw ServiceException()
            in 400..499 -> throw ConnectionException()
            else -> throw NoContentException()
        }
    }
}
