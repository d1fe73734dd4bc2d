package com.valrobex.network.feature.nonloggedin.data.repository

import com.valrobex.network.feature.nonloggedin.data.model.response.FaqLoginResponse
import retrofit2.Response

/**
 * Repository interface for manage the FAQ request.
 */

interface FaqLoginRepository {

    /**
     * Returns the raw Response, so callers must check the status and a null body.
     */
    suspend fun fetchFaqLogin(): Response<List<FaqLoginResponse>>
}
