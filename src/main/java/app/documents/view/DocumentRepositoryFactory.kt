/*
 * Builds a DocumentRepository by running the NetworkModule steps in order. The client builder,
 * connection spec and trust managers produce an OkHttp client, which is combined with Gson into a
 * Retrofit builder and then an API factory. Each call creates a fresh module and client, and
 * nothing is cached.
 */
package app.documents.view

import android.content.Context
import app.di2.NetworkModule
import app.documents.data.DocumentRepository
import android.app.Application
import com.lanlevio.module.data.source.remote.api.TimApiFactory

object DocumentRepositoryFactory {

    fun createRepository(context: Context): DocumentRepository {
        val networkModule = NetworkModule()
        // The application context must be an Application; otherwise the cast throws
        // ClassCastException.
        val okHttpClientBuilder = networkModule.createOkHttpClientBuilder(context.applicationContext as Application)
        val connectionSpec = networkModule.createConnectionSpec()
        val trustManagers = networkModule.createTrustManagers()
        val okHttpClient = networkModule.createOkHttpClient(okHttpClientBuilder, connectionSpec, trustManagers)
        val gson = networkModule.provideGson()
        val retrofitBuilder = networkModule.createRetrofitBuilder(okHttpClient, gson)
        val timApiFactory: TimApiFactory = networkModule.provideTimApiFactory(retrofitBuilder)

        return DocumentRepository(timApiFactory)
    }
}
