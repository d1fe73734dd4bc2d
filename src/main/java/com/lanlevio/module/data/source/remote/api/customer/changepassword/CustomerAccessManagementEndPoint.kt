/*
 * Declares the Retrofit PUT that sends a password-change request for one customer and gives back
 * the server's ChangePasswordResponse as an RxJava Observable.
 */
package com.lanlevio.module.data.source.remote.api.customer.changepassword

import com.lanlevio.module.data.model.changepassword.ChangePasswordRequest
import com.lanlevio.module.data.model.changepassword.ChangePasswordResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface CustomerAccessManagementEndPoint {

    /**
     * The id fills the {id} path segment. Retrofit leaves out the Authorization header when its
     * value is null.
     */
    @PUT("business/CustomerAccessManagement/v1/customer/{id}/changepassword")
    fun putChangePassword(
            @Body body: ChangePasswordRequest,
            @Path("id") id: String,
            @Header("Authorization") authorization: String?): Observable<ChangePasswordResponse>
}
