/*
 * Fetches invoice detail as an unparsed body. It pairs the token inherited from BaseProvider
 * (Authorization header) with a caller-supplied JWT (metadata header) and delivers the result on
 * the Android main thread.
 */
package com.lanlevio.module.data.source.remote.api.invoicedetail

import android.content.Context
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class InvoiceDetailService (private val timApiFactory: TimApiFactory, context: Context,
                                accessTokenRepository: AccessTokenRepository
    ): BaseProvider(context, accessTokenRepository) {


    /**
     * The subscriber receives raw OkHttp content and must read and close it.
     */
    fun requestInvoiceDetail(jwt : String) : Observable<ResponseBody>{
        // A new endpoint proxy is built on each call against the mock services endpoint.
        val service : InvoiceDetailEndpoint = timApiFactory.buildApi(
                URLs.mockServicesEndpoint,
                InvoiceDetailEndpoint ::class.java)



        return service.getInvoiceDetail(token , jwt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }
}
