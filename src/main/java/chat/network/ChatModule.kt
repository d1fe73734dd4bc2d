/*
 * Builds the Scarlet websocket client that implements ChatRepository. The socket URL is a string
 * resource formatted with the timestamp and passed through EnvironmentUrls.onBackend. Frames are
 * decoded with Gson, and streams are exposed as RxJava 2 Flowables. Each call to
 * provideChatRepository creates a new Scarlet instance and a new LifecycleRegistry, so repeated
 * calls yield independent clients rather than a shared one.
 */
package chat.network

import android.app.Application
import android.content.Context
import app.chat.auth.AuthStatusRepository
import app.config3.EnvironmentUrls
import app.chat.auth.ChatLifecycleStatus
import app.resources5.StringResources
import chat.data.ChatRepository
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import okhttp3.OkHttpClient

class ChatModule {
    fun provideChatRepository(
        context: Context,
        client: OkHttpClient,
        repositoryImpl: AuthStatusRepository,
        timestamp: String
    ): ChatRepository {
        return Scarlet.Builder()
            .webSocketFactory(client.newWebSocketFactory(buildSocketUrl(context, timestamp)))
            .addMessageAdapterFactory(GsonMessageAdapter.Factory())
            .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
            .lifecycle(provideSocketClient(context, repositoryImpl))
            .build()
            .create(ChatRepository::class.java)
    }

    companion object {
        private fun buildSocketUrl(context: Context, timestamp: String): String {
            return EnvironmentUrls.onBackend(context.getString(StringResources.URL_PROD_WEBSOCKET, timestamp))
        }

        private fun provideSocketClient(
            context: Context,
            authStatusRepository: AuthStatusRepository
        ): Lifecycle {
            // Scarlet's combined lifecycle counts as started only while both parts are started:
            // the app is in the foreground and ChatLifecycleStatus reports started. The cast
            // requires an Application context, and passing an Activity context throws
            // ClassCastException here.
            return AndroidLifecycle.ofApplicationForeground(context as Application)
                .combineWith(ChatLifecycleStatus(authStatusRepository, LifecycleRegistry()))
        }
    }
}
