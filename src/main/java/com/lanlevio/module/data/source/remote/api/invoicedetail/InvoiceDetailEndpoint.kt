/*
 * Retrofit contract for the invoice detail GET, which returns the raw ResponseBody so that parsing
 * is left to the caller.
 */
package com.lanlevio.module.data.source.remote.api.invoicedetail

import com.lanlevio.module.data.source.remote.URLs
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header

interface InvoiceDetailEndpoint{
    @GET("v1/customer/contract/invoice")
    fun getInvoiceDetail(@Header("Authorization") token:String,
    @Header("metadata") Jwt: String,
    @Header("User-Agent") useAgent: String = URLs.USER_AGENT):Observable<ResponseBody>
}
