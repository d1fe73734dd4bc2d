/*
 * Fetches the app configuration and keeps one shared ConfigProvider in its companion.
 */
package com.lanlevio.module.data.source.remote.api.config

import android.content.Context

import com.lanlevio.module.data.model.config.AppConfig
import com.lanlevio.module.data.source.remote.api.BaseProvider

import io.reactivex.Observable

import java.sql.SQLException

import retrofit2.Response

class ConfigProvider @Throws(SQLException::class) constructor(context: Context): BaseProvider(context) {
//=------------------------
//Properties
//=------------------------
    companion object {
        private var instance: ConfigProvider? = null
    }


//=------------------------
//Methods
//=------------------------
    fun getInstance(): ConfigProvider {
        // The first call caches a provider built on the application context, and later calls
        // return it; because this is a member, a provider must already exist to call it.
        if (instance == null) instance = ConfigProvider(context.applicationContext)
        return instance as ConfigProvider
    }

    fun requestAppConfig(token: String): Observable<Response<AppConfig>> {
        // Builds a new ConfigClient on each call and passes a fixed version literal; the request
        // runs only when the Observable is subscribed.
        return ConfigClient()
            .providesRetrofit()
            .getAppConfig(
                token = token,
                version = "6.35"
            )
    }
}
