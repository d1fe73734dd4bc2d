package chat.network

import app.config3.EnvironmentUrls

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import v.c.a.g_2
import v.d.a.a

object RetrofitFactory {
    fun <T> createService(client: OkHttpClient, interfaceApi: Class<T>): T {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(a.f())
            .addCallAdapterFactory(g_2.d())
            .client(client)
            .build()
        return retrofit.create(interfaceApi)
    }

    /**
     * Every service from createService uses this base URL. Retrofit requires it to end with a
     * slash.
     */
    fun baseUrl(): String {
        return EnvironmentUrls.onBackend("https://chat-api.example/")
    }
}
