package app.core.data.remote.api.account

import android.content.Context
import app.network.ServerUrls
import app.network.ServiceFactory
import app.ui.base3.TokenManager
import changepassword.error.ChangePasswordException
import com.lanlevio.module.data.model.changepassword.ChangePasswordResponse
import com.valrobex.data.entity.changepassword.ChangePasswordRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Changes the password of a line at the customer access management server (business base URL),
 * with the logged customer's service token. An answer with an internal code is a refused change
 * (ChangePasswordException with the server's message); otherwise it carries no value.
 */
class ChangePasswordClient(context: Context) : TokenManager(context) {

    interface ChangePasswordApi {
        @PUT("CustomerAccessManagement/v1/customer/{id}/changepassword")
        fun putChangePassword(
            @Body body: ChangePasswordRequest,
            @Path("id") id: String,
            @Header("Authorization") authorization: String?
        ): Observable<ChangePasswordResponse>
    }

    fun changePassword(id: String, request: ChangePasswordRequest): Observable<Unit> =
        ServiceFactory.createService(ServerUrls.getWso2BusinessUrl(), ChangePasswordApi::class.java)
            .putChangePassword(request, id, fetchServiceAccessToken())
            .map { if (!it.internalCode.isNullOrEmpty()) throw ChangePasswordException(it.message ?: "") }
}
