/*
 * Serves FAQ lists through FaqClient and can hand out a single FaqProvider held in its companion
 * object. Each getFaqList call creates a new FaqClient, and with it a new Retrofit endpoint.
 */
package com.lanlevio.module.data.source.remote.api.faq.feature

import android.content.Context

import com.lanlevio.module.data.model.faq.FaqDataClass
import com.lanlevio.module.data.source.remote.api.BaseProvider

import io.reactivex.Observable

import java.sql.SQLException

class FaqProvider @Throws(SQLException::class) constructor(context: Context) : BaseProvider(context) {

    companion object {
        private var instance: FaqProvider? = null
    }

    fun getFaqList(token: String, param: String): Observable<FaqDataClass> {
        // The version is fixed to v1, and User-Agent keeps its default.
        return FaqClient().providesRetrofit()
                .getFaqList(token, "v1", param)
    }

    /**
     * instance is shared by all FaqProviders and built once, from the application context.
     */
    fun getInstance(): FaqProvider {
        if (instance == null) {
            instance = FaqProvider(context.applicationContext)
        }
        return instance as FaqProvider
    }

}
