/*
 * Implements the FAQ repository by forwarding each call straight to the Retrofit API, with no
 * mapping or caching in between.
 */
package com.valrobex.network.feature.nonloggedin.data.repository

import com.valrobex.network.feature.nonloggedin.data.model.response.FaqLoginResponse
import com.valrobex.network.feature.nonloggedin.data.source.api.FaqNonLoggedInApi
import retrofit2.Response

/**
 * FAQ repository implementation that makes data communication.
 */

class FaqLoginRepositoryImpl(private val fqaLogin: FaqNonLoggedInApi) : FaqLoginRepository {

    /**
     * Returns the Retrofit Response unchanged, so callers must check the status code and a
     * possibly null body themselves.
     */
    override suspend fun fetchFaqLogin(): Response<List<FaqLoginResponse>> = fqaLogin.getFaqNonLoggedInApi()
}
