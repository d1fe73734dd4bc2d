/*
 * Creates Retrofit services over the chat API base URL, with Gson bodies and RxJava 2 return
 * types. Authentication and timeouts come from the OkHttpClient the caller passes in.
 */
package chat.network

import app.config3.EnvironmentUrls

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    /**
     * A new Retrofit instance is built on every call.
     */
    fun <T> createService(client: OkHttpClient, interfaceApi: Class<T>): T {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
        return retrofit.create(interfaceApi)
    }

    fun baseUrl(): String {
        return EnvironmentUrls.onBackend("https://chat-api.example/")
    }
}
