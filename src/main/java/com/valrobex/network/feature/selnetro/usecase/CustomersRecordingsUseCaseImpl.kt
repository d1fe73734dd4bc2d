package com.valrobex.network.feature.selnetro.usecase

import com.valrobex.network.feature.selnetro.model.CustomersRecordingsResponse
import com.valrobex.network.feature.selnetro.repository.SelneTroRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class CustomersRecordingsUseCaseImpl(
    val repository: SelneTroRepository
) : CustomersRecordingsUseCase {
    /**
     * 404 throws. Any other code from 200 to 299 returns body(), which may be null for an
     * empty reply. Codes outside that range throw.
     */
    private fun verifyCode(response: Response<List<CustomersRecordingsResponse>>): List<CustomersRecordingsResponse>? =
        when (response.code()) {
            404 -> throw RuntimeException()
            in 200..299 -> response.body()
            else -> throw RuntimeException()
        }

    /**
     * Runs the request and the status check on Dispatchers.IO.
     */
    override suspend fun getCustomersRecordings(id: String): List<CustomersRecordingsResponse>? =
        withContext(Dispatchers.IO) {
            val response = repository.getCustomersRecordings(id)
            verifyCode(response)
        }
}
