/*
 * Koin dependency definitions for a chat session, loaded and unloaded by session key. Shared
 * modules register storage, repositories, use cases, the chat message view model, a balloon mapper
 * and analytics. A per-session module built from the key supplies the chat repository, the HTTP
 * client and the MessageApi2 service. loadSession builds the module list, records it under the key
 * and loads it, and unloadSession removes that recorded list and unloads it, so the map is the
 * only shared state.
 */
package app.di5

import app.analytics.chat.ChatAnalytics
import app.chat.survey.ChatSurveyTracker
import app.chat.auth.AuthStatusRepository
import app.chat.message.remote.MessageRepository
import app.chat.session.remote.SessionRepository
import app.chat.usecase.DecodeAndSaveDocumentUseCase
import app.chat.usecase.DecodeBase64UseCase
import app.chat.usecase.GetChatBalloonUseCase
import app.chat.usecase.GetChatBalloonsUseCase
import app.chat.usecase.GetChatStateUseCase
import app.chat.usecase.SaveDocumentUseCase
import app.chat.usecase.SendCommentUseCase
import app.chat.usecase.SendMessageUseCase
import chat.message.api.MessageApi2
import chat.network.ChatModule
import chat.network.ClientFactory
import chat.network.RetrofitFactory
import chat.message.viewmodel.ChatMessageViewModel
import chat.state.MessageBalloonMapper
import app.ui.helpers.DateUtils
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

object SessionModules: KoinComponent {

    /**
     * Holds the exact Module list loaded for each session key; loading the same key again replaces
     * the entry, so the earlier list is no longer tracked here.
     */
    private val loadedSessionModules = mutableMapOf<String, List<Module>>()

    val storageModule = module {
        single {
            AuthStatusRepository()
        }
    }

    val repositoryModule = module {

        single {
            MessageRepository(
                serviceApi = get()
            )
        }

        single {
            SessionRepository(
                service = get()
            )
        }
    }

    val useCaseModule = module {

        single {
            GetChatBalloonUseCase(
                repository = get(),
                mapper = get()
            )
        }

        single {
            GetChatBalloonsUseCase(
                repository = get(),
                mapper = get()
            )
        }

        single {
            SendMessageUseCase(
                repository = get()
            )
        }

        single {
            SendCommentUseCase(
                repository = get()
            )
        }

        single {
            GetChatStateUseCase(
                repository = get()
            )
        }
        single { DecodeBase64UseCase() }

        single {
            SaveDocumentUseCase(
                androidContext()
            )
        }

        single {
            DecodeAndSaveDocumentUseCase(
                decodeBase64UseCase = get(),
                saveDocumentUseCase = get()
            )
        }
    }

    val viewModelModule = module {

        // Each get() is resolved by the type of the constructor parameter it fills, so a new
        // parameter needs another get() here and a matching definition in a loaded module.
        viewModel {
            // Balloon, send message, send comment, chat state, document, balloons, auth status, navigator
            ChatMessageViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }


    }

    val appDataModule = module {

        single {
            ChatSurveyTracker(androidContext())
        }
        single {
            ChatAnalytics(androidContext())
        }
    }

    val serviceModule = module {
        single {
            MessageBalloonMapper()
        }
    }

    /**
     * Every call builds a new Module that captures sessionKey; override = true lets these
     * definitions replace ones already registered for the same types.
     */
    fun createSessionModule(sessionKey: String) = module {
        single(override = true) {
            // The lambda runs on first resolution of this single, so the formatted timestamp is
            // taken then, not when the session is loaded.
            ChatModule().provideChatRepository(
                androidContext(),
                get(),
                get(),
                DateUtils.formatCurrentTime("yyyy-MM-dd'T'HH:mm:ss")
            )
        }
        // As factories, the client and the service are rebuilt on each resolution, and the
        // service's get() takes the client defined just above.
        factory(override = true) {
            ClientFactory.createClient(sessionKey)
        }

        factory(override = true) {
            RetrofitFactory.createService(get(), MessageApi2::class.java)
        }
    }

    /**
     * unloadSession unloads the same module instances that are loaded here.
     */
    fun loadSession(session: String) {
        val modules = listOf(
                createSessionModule(session),
                repositoryModule,
                useCaseModule,
                viewModelModule,
                serviceModule,
                appDataModule,
                AdAnalyticsFactory.create(),
                storageModule
            )
        loadedSessionModules[session] = modules
        loadKoinModules(modules)
    }

    fun unloadSession(session: String) {
        // remove returns null for a key that was never loaded or is already unloaded, so nothing
        // is unloaded in that case.
        loadedSessionModules.remove(session)?.let { unloadKoinModules(it) }
    }
}
