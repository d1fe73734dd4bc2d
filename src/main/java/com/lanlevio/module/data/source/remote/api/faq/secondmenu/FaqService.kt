/*
 * Fetches the FAQ list for a given param. It reads the application tokens through BaseProvider,
 * builds a FaqEndPoint against the mock services endpoint, runs the request on the io scheduler
 * and delivers results on the Android main thread.
 */
package com.lanlevio.module.data.source.remote.api.faq.secondmenu

import android.content.Context
import com.lanlevio.module.data.model.faq.FaqDataClass
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.shared.util.CollectionsUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FaqService(private val timApiFactory: TimApiFactory,
                 context: Context,
                 accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {

    fun getFaqList(param: String): Flowable<FaqDataClass> {

        val applicationToken = getApplicationToken()

        if (!CollectionsUtil.isEmpty(applicationToken)) {
            val service: FaqEndPoint = timApiFactory.buildApi(URLs.mockServicesEndpoint,
                    FaqEndPoint::class.java)
            // Only the first token entry is used. A null entry or a null serviceAccessToken falls
            // through to the fallback on the next line.
            val token = applicationToken?.firstOrNull()?.serviceAccessToken
            // The version segment is fixed at "v1", and the User-Agent header takes its default.
            return service.getFaqList(token ?: "", "v1", param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
        // Without an application token the request is not made and an error is emitted instead
        return Flowable.error { throw RuntimeException() }
    }
}
