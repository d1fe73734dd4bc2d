package chat.network

import android.app.Application
import android.content.Context
import app.chat.auth.AuthStatusRepository
import app.config3.EnvironmentUrls
import app.chat.auth.ChatLifecycleStatus
import app.resources5.StringResources
import chat.data.ChatRepository
import okhttp3.OkHttpClient

class ChatModule {
    fun provideChatRepository(
        context: Context,
        client: OkHttpClient,
        repositoryImpl: AuthStatusRepository,
        timestamp: String
    ): ChatRepository {
        // A new repository is built on each call, bound to a socket URL that embeds the given
        // timestamp.
        return g.b0.b.f_2.a()
            .j(g.b0.b.s.a.a.b(client, buildSocketUrl(context, timestamp)))
            .a(g.b0.b.o.b.a.a_2())
            .b(g.b0.b.q.b.c_2())
            .i(provideSocketClient(context, repositoryImpl))
            .c()
            .d(ChatRepository::class.java)
    }

    companion object {
        private fun buildSocketUrl(context: Context, timestamp: String): String {
            // timestamp is passed as a format argument, so the URL_PROD_WEBSOCKET string needs a
            // placeholder to receive it.
            return EnvironmentUrls.onBackend(context.getString(StringResources.URL_PROD_WEBSOCKET, timestamp))
        }

        private fun provideSocketClient(
            context: Context,
            authStatusRepository: AuthStatusRepository
        ): g.b0.b.c_2 {
            // context must be an Application. Passing an Activity makes this cast throw
            // ClassCastException.
            return g.b0.b.n.g.a.b(context as Application)
                .b(ChatLifecycleStatus(authStatusRepository, g.b0.b.n.d_2()))
        }
    }
}
