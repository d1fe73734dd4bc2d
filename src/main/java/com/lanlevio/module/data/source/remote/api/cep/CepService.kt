/*
 * Looks up a postcode through CepEndPoint on the mock services base URL. The request is authorized
 * with the token inherited from BaseProvider.
 */
package com.lanlevio.module.data.source.remote.api.cep

import android.content.Context
import com.lanlevio.module.data.model.postcode.PostCode
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CepService(
    private val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {

    /**
     * The network call runs on the IO scheduler, and results arrive on the Android main thread.
     * This lets subscribers update views directly.
     */
    fun getCep(cep: String): Observable<PostCode> {
        // The API is built through the factory on every call rather than held in a field. The
        // inherited token goes in as the Authorization header.
        return timApiFactory.buildApi(URLs.mockServicesEndpoint, CepEndPoint::class.java)
            .requestPostCode(token, cep)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
