package app.mobile.feature.chat.di

import app.chat.remoteconfig.RemoteConfigRepository
import app.chat.usecase.GetWelcomeLabelUseCase
import app.chat.usecase.SyncAudioChatUseCase
import app.di5.ACLoadModules
import app.remoteconfig.api.RemoteConfigApiClient
import chat.config.viewmodel.ChatConfigViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Loads what the chat home screen resolves through Koin: its view model with the remote-config use
 * cases behind it, and the chat navigator (written from its caller, ChatHomeActivity).
 */
object DiInitializer {
    private val chatHomeModule = module(override = true) {
        single { RemoteConfigApiClient() }
        single { RemoteConfigRepository(get()) }
        single { GetWelcomeLabelUseCase(get()) }
        single { SyncAudioChatUseCase(get()) }
        viewModel { ChatConfigViewModel(get(), get(), get()) }
    }

    fun init() {
        loadKoinModules(listOf(chatHomeModule, ACLoadModules()))
    }
}
