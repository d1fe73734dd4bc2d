/*
 * Starts the chat flow from a ChatDomain passed through start(). The view model loads
 * configuration, and once a successful chat state arrives the activity launches the chat and
 * closes itself. onCreate reads the intent data into chatDomain. Its type, subject, message and
 * customer-service flag then overwrite those fields of the loaded state, and the session header
 * comes from AccessControlHolder. Loading is triggered in onResume, so it runs again each time the
 * screen resumes.
 */
package com.valrobex.feature.chat.presentation.view.ui.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.util.observeSuccess
import app.resources5.ChatLayoutIds
import app.resources5.StringResources
import app.mobile.feature.chat.di.DiInitializer
import chat.config.viewmodel.ChatConfigViewModel
import app.auth.session.AccessControlHolder
import com.valrobex.network.feature.chat.model.domain.ChatDomain
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatHomeActivity : AppCompatActivity() {
    /**
     * Stays null when the intent has no extras or the extra is not a ChatDomain. In that case the
     * four copied fields become null.
     */
    private var chatDomain: ChatDomain? = null

    private val viewModel: ChatConfigViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ChatLayoutIds.activity_chat_home)

        // Called before observeChatData, which is the first place the lazily resolved viewModel is
        // touched.
        DiInitializer.init()
        observeChatData()
        readChatDataFromIntent()
    }

    private fun readChatDataFromIntent() {
        intent.extras?.let {
            // API 33 (TIRAMISU) and later use the typed getParcelable. Older versions use the
            // deprecated untyped call with a safe cast, so a value of the wrong type yields null.
            val chatDomain = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(SPK_CHAT_DATA_INTENT, ChatDomain::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(SPK_CHAT_DATA_INTENT) as? ChatDomain
            }

            this.chatDomain = chatDomain
        }
    }

    private fun observeChatData() {
        // chatDomain is read when the callback fires, by which point readChatDataFromIntent has
        // already set it in onCreate.
        viewModel.observeChatState().observeSuccess(this) { data ->
            viewModel.openChat(
                this@ChatHomeActivity,
                data = data.copy(
                    type = chatDomain?.type,
                    subject = chatDomain?.subject,
                    message = chatDomain?.message,
                    cameFromCustomerService = chatDomain?.cameFromCustomerService
                ),
                session = AccessControlHolder.getAuthorizationHeader()
            )
            // Finishing right after openChat means this activity is not left behind the chat
            // screen.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the default message from config_management_error before requesting the remote
        // configs.
        viewModel.loadDefaultMessage(getString(StringResources.config_management_error))
        viewModel.loadRemoteConfigs()
    }

    companion object {
        private const val SPK_CHAT_DATA_INTENT = "CHAT_DATA"

        fun start(context: Context, data: ChatDomain) {
            Intent(
                context,
                ChatHomeActivity::class.java
            ).apply {
                // Stored under the same key that readChatDataFromIntent reads back.
                putExtra(SPK_CHAT_DATA_INTENT, data)

                context.startActivity(this)
            }
        }
    }
}
