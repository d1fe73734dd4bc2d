/*
 * Assembles a ProtocolProvider by hand. An OkHttp client is built from the NetworkModule's
 * builder, connection spec and trust managers. Together with Gson it becomes a Retrofit builder,
 * which is turned into an API factory. That factory is passed on with the context and an
 * AccessTokenRepository.
 */
package protocol.search.factory

import android.content.Context
import app.di2.NetworkModule
import com.accenture.valrobex.application.ValroBexApplication
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import protocol.remote.ProtocolProvider

object SearchFactory {

    fun createRepository(context: Context): ProtocolProvider {
        val apiFactory = AccessTokenRepository(context)
        val networkModule = NetworkModule()

        // The client builder is given the application instance, not the passed context.
        val apiClient = networkModule.createOkHttpClientBuilder(ValroBexApplication.getInstance())
        val connectionSpec = networkModule.createConnectionSpec()
        val trustManagers = networkModule.createTrustManagers()
        val okHttpClient = networkModule.createOkHttpClient(apiClient, connectionSpec, trustManagers)

        val gson = networkModule.provideGson()
        val retrofitBuilder = networkModule.createRetrofitBuilder(okHttpClient, gson)

        val timApiFactory = networkModule.provideTimApiFactory(retrofitBuilder)

        return ProtocolProvider(timApiFactory, context, apiFactory)
    }
}
