/*
 * Contract ConfigManager depends on: synchronous read of the current Config, an Rx fetch yielding
 * the Retrofit response, save by token, and clear.
 */
package app.config.source

import com.lanlevio.module.data.model.config.AppConfig
import com.lanlevio.module.data.model.config.Config
import io.reactivex.Observable
import retrofit2.Response

interface ConfigStore {
    fun getConfig(): Config

    fun fetchConfig(token: String): Observable<Response<AppConfig>>

    fun clear()
    fun save(token: String, config: AppConfig)
}
