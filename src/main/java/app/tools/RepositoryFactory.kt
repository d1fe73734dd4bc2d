/*
 * Builds a DocumentRepository by wiring a new NetworkModule by hand, in dependency order. The
 * client builder, connection spec and trust managers produce the OkHttp client, which together
 * with Gson produces the Retrofit builder that yields the API factory. The context argument is not
 * used; the application instance is fetched instead.
 */
package app.tools

import android.content.Context
import app.di2.NetworkModule
import app.documents.data.DocumentRepository
import com.accenture.valrobex.application.ValroBexApplication

object RepositoryFactory {
    fun createRepository(context: Context): DocumentRepository {
        var networkModule = NetworkModule()
        var application = ValroBexApplication.getInstance()
        var okHttpClientBuilder = networkModule.createOkHttpClientBuilder(application)
        var connectionSpec = networkModule.createConnectionSpec()
        var trustManagers = networkModule.createTrustManagers()
        var okhttpclient = networkModule.createOkHttpClient(okHttpClientBuilder, connectionSpec, trustManagers)
        var gson = networkModule.provideGson()
        var retrofitBuilder = networkModule.createRetrofitBuilder(okhttpclient, gson)
        var timApiFactory = networkModule.provideTimApiFactory(retrofitBuilder)
        return DocumentRepository(timApiFactory)
    }
}
