/*
 * Turns the repository's raw response into a ContactResponse, or throws, depending on status code
 * and body.
 */
package com.valrobex.network.feature.contact.data.usecase

import app.errors.ConnectionException
import app.errors.ValidationException
import com.valrobex.network.exception.NoContentException
import com.valrobex.network.feature.contact.data.model.ContactResponse
import com.valrobex.network.feature.contact.data.repository.ContactRepository

import retrofit2.Response

internal class ContactUseCaseImpl(val repository: ContactRepository) : ContactUseCase {

    private fun getContactResponseBody(response: Response<ContactResponse>?): ContactResponse {
        val body = response?.body()

        // A 200 response whose body is null throws NoContentException instead of returning null.
        return body ?: throw NoContentException()
    }

    private fun verifyCode(response: Response<ContactResponse>): ContactResponse {
        // Only exactly 200 succeeds. A 404 throws ConnectionException, while 201, 204 or 500 reach
        // else and throw ValidationException.
        return when (response.code()) {
            200 -> getContactResponseBody(response)
            in 400..499 -> throw ConnectionException()
            else -> throw ValidationException()
        }
    }

    override suspend fun getContact(msisdn: String): ContactResponse {
        return verifyCode(repository.getContactApi(msisdn))
    }
}
