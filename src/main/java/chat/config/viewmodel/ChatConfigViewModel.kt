/*
 * Produces the chat greeting exposed through chatState and keeps audio chat settings in sync.
 * loadDefaultMessage subscribes to the welcome-label use case. On success, RemoteConfigCallback
 * picks the first config value or the supplied default; on failure, the default is used directly.
 * Either text then passes through fillMessageTemplate and buildChatDomain before being posted.
 * loadRemoteConfigs saves fetched audio chat configs or clears stored ones on error, and both
 * subscriptions are added to the inherited disposables.
 */
package chat.config.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel2
import app.chat.navigation.ChatNavigatorImpl
import app.chat.usecase.GetWelcomeLabelUseCase
import app.chat.usecase.SyncAudioChatUseCase
import app.core.util.Resource2
import app.session.CustomerSession
import app.text.firstWord
import app.ui.helpers.DateUtils
import com.valrobex.network.feature.chat.model.domain.ChatDomain
import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import java.util.Locale

class ChatConfigViewModel(
    private val useCase: GetWelcomeLabelUseCase,
    private val useCaseAudioChat: SyncAudioChatUseCase,
    private val navigation: ChatNavigatorImpl
) : BaseViewModel2() {

    /**
     * Only ever receives success values, because both the remote path and the fallback path post
     * through postSuccessValue.
     */
    private val chatState: MutableLiveData<Resource2<ChatDomain>> = MutableLiveData()

    fun observeChatState(): LiveData<Resource2<ChatDomain>> {
        return chatState
    }

    fun openChat(context: Context, data: ChatDomain, session: String) {
        navigation.openMessage(context, data, session)
    }

    // Replaces the "{0}" placeholder with the first word of the capitalized account status
    private fun fillMessageTemplate(baseMessage: String): String {
        // A status of "ACTIVE" becomes "active" and then "Active" before the placeholder is
        // filled; an empty status leaves the first-character step with nothing to change.
        val status = CustomerSession.instance.accountStatus.lowercase(Locale.getDefault())
        val capitalized = status.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        return baseMessage.replace("{0}", capitalized.firstWord())
    }

    fun loadRemoteConfigs() {
        disposables.add(
            useCaseAudioChat.execute(Unit)
                .subscribe(
                    { configs ->
                        useCaseAudioChat.saveAudioChat(configs)
                    },
                    {
                        // A failed fetch clears the stored audio chats rather than keeping earlier
                        // ones.
                        useCaseAudioChat.clearAudioChats()
                    }
                )
        )
    }

    fun loadDefaultMessage(defaultMessage: String) {
        disposables.add(
            useCase.execute(Unit)
                .subscribe(
                    RemoteConfigCallback(defaultMessage, this),
                    {
                        // A failure still posts success with the filled default message, so
                        // observers never get an error state.
                        postSuccessValue(chatState, buildChatDomain(fillMessageTemplate(defaultMessage)))
                    }
                )
        )
    }

    /**
     * Pairs the message with the current time, formatted with the given date-time pattern.
     */
    private fun buildChatDomain(message: String): ChatDomain {
        return ChatDomain(
            message,
            DateUtils.instance.formatCurrentTime("yyyy-MM-dd'T'HH:mm:ss")
        )
    }

    class RemoteConfigCallback(
        private val defaultMessage: String,
        private val viewModel: ChatConfigViewModel
    ) : Function1<List<RemoteConfig>, Unit> {

        override fun invoke(configs: List<RemoteConfig>) {
            // Only the first config is read; an empty list or a null value falls back to
            // defaultMessage, which is then templated the same way as in the error path.
            val configValue = configs.firstOrNull()?.value ?: defaultMessage
            val finalMessage = viewModel.fillMessageTemplate(configValue)
            viewModel.postSuccessValue(viewModel.chatState, viewModel.buildChatDomain(finalMessage))
        }
    }

    companion object
}
