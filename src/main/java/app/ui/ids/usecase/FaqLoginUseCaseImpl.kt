/*
 * Fetches login FAQ entries from the repository and turns the HTTP response into domain objects or
 * a thrown exception. invoke hands the repository response straight to mapResponse, which picks
 * the outcome by status code.
 */
package app.ui.ids.usecase

import app.errors.ConnectionException
import app.errors.ValidationException
import app.faq.login.domain.FaqLoginDomain
import app.faq.login.domain.toFaqLoginDomain
import com.valrobex.network.exception.NoContentException
import com.valrobex.network.feature.nonloggedin.data.model.response.FaqLoginResponse
import com.valrobex.network.feature.nonloggedin.data.repository.FaqLoginRepository
import retrofit2.Response
import java.net.HttpURLConnection

class FaqLoginUseCaseImpl(
    private val repository: FaqLoginRepository
) : FaqLoginUseCase {

    override suspend fun invoke(): List<FaqLoginDomain> {
        return mapResponse(
            repository.fetchFaqLogin()
        )
    }

    fun mapResponse(
        response: Response<List<FaqLoginResponse>>?
    ): List<FaqLoginDomain> {
        // A 4xx code raises ConnectionException. Every other code, including other 2xx codes and a
        // null response (null code), raises ValidationException.
        return when (response?.code()) {

            HttpURLConnection.HTTP_OK -> {
                // On a 200, a null body and an empty list both raise NoContentException. Otherwise
                // each entry is mapped in order.
                response.body()?.let { data ->
                    when {
                        data.isEmpty() -> throw NoContentException()
                        else -> return data.map { it.toFaqLoginDomain() }
                    }

                } ?: throw NoContentException()

            }
            in 400..499 -> throw ConnectionException()

            else -> throw ValidationException()
        }
    }
}
