/*
 * Calls the repository, then accepts the result only if the HTTP status and the first item's page
 * template both pass, mapping the body to domain objects and throwing otherwise.
 */
package com.valrobex.network.feature.chat.data.usecase

import com.valrobex.network.feature.chat.data.customerservicerepository.CustomerServiceRepository
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.CustomerServiceDomain
import com.valrobex.network.feature.chat.model.entity.customerservice.CustomerServiceResponseItem
import com.valrobex.network.feature.chat.model.entity.customerservice.toDomain

import java.net.HttpURLConnection

import retrofit2.Response

class CustomerServiceUseCaseImpl(private val repository: CustomerServiceRepository) :
    CustomerServiceUseCase {

    /**
     * Any non-200 status, empty body or other template throws with the code and message, so a 200
     * whose first item has another template still fails, with a message such as "200 - OK".
     */
    private fun verifyCode(response: Response<MutableList<CustomerServiceResponseItem>>): MutableList<CustomerServiceDomain>? {
        // Only a 200 response whose first item has the "init" page template is accepted
        val codeResponse = when (response.code()) {
            HttpURLConnection.HTTP_OK -> {
                response.body()?.firstOrNull()?.option?.pageTemplate
            }
            else -> null
        }


        if (codeResponse != "init") {
            val mErrorResponse = response.code()
            throw Exception("${mErrorResponse} - ${response.message()}")
        }
        // Passing the check means the body is present, so this result is not null in practice.
        return (response.body()?.toDomain()?.toMutableList())
    }

    override suspend fun getCustomerService(planId: String?, segmentId: String?, ddd: String?): MutableList<CustomerServiceDomain>? {
        val call = repository.getCustomerService(planId, segmentId, ddd)
        return verifyCode(call)
    }

}
