/*
 * Turns the chat use cases' Rx streams into LiveData and single events for the chat screen: socket
 * state events, incoming balloons, the day's history, saved decoded files and send results. Each
 * subscribing method adds its subscription to the inherited disposables. Send results and decoded
 * files carry the caller's list index, so an observer can match a reply to the row that started
 * it. A sent message can go on to send a comment, and then only the comment event reports back.
 * Navigation and auth status changes are passed straight to their collaborators.
 */
package chat.message.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel2
import app.chat.auth.AuthStatus
import app.chat.auth.AuthStatusRepository
import app.chat.navigation.ChatNavigatorImpl
import app.chat.usecase.DecodeAndSaveDocumentUseCase
import app.chat.usecase.GetChatBalloonUseCase
import app.chat.usecase.GetChatBalloonsUseCase
import app.chat.usecase.GetChatStateUseCase
import app.chat.usecase.SendCommentUseCase
import app.chat.usecase.SendMessageUseCase
import app.mobile.shared.config.chat.CustomerServiceState
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.ui.helpers.DateUtils

import com.tinder.scarlet.WebSocket
import io.reactivex.android.schedulers.AndroidSchedulers

import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain
import com.valrobex.feature.chat.data.domain.SendCommentDomain
import com.valrobex.feature.chat.data.domain.SendMessageDomain

import java.io.File

import timber.log.Timber

class ChatMessageViewModel(
    private val useCaseGetMessage: GetChatBalloonUseCase,
    private val useCaseSendMessage: SendMessageUseCase,
    private val useCaseSendComment: SendCommentUseCase,
    private val useCaseStateEvent: GetChatStateUseCase,
    private val useCaseSaveDecodedFile: DecodeAndSaveDocumentUseCase,
    private val useCaseGetMessageHistory: GetChatBalloonsUseCase,
    private val statusRepository: AuthStatusRepository,
    private val navigation: ChatNavigatorImpl
) : BaseViewModel2() {

    private val balloonLiveData = MutableLiveData<Resource2<ChatBalloonDomain>>()
    private val authStatusLiveData = MutableLiveData<Resource2<WebSocket.Event?>>()
    /**
     * Carries Pair(index, timestamp): the caller's row index with the reply's timestamp on
     * success, or the current formatted time on failure.
     */
    private val sendMessageEvent = SingleLiveEvent<Resource2<Pair<Int, String>>>()
    private val sendCommentEvent = SingleLiveEvent<Resource2<Pair<Int, String>>>()
    private val messageHistoryLiveData = MutableLiveData<Resource2<List<ChatBalloonDomain>>>()
    /**
     * The file is null on failure, while the index is still carried.
     */
    private val decodedFileLiveData = MutableLiveData<Resource2<Pair<File?, Int>>>()

    val messageHistory: LiveData<Resource2<List<ChatBalloonDomain>>>
        get() = messageHistoryLiveData

    val balloon: LiveData<Resource2<ChatBalloonDomain>>
        get() = balloonLiveData

    val decodedFile: LiveData<Resource2<Pair<File?, Int>>>
        get() = decodedFileLiveData

    val sendCommentResult: SingleLiveEvent<Resource2<Pair<Int, String>>>
        get() = sendCommentEvent

    val sendMessageResult: SingleLiveEvent<Resource2<Pair<Int, String>>>
        get() = sendMessageEvent

    val authStatus: LiveData<Resource2<WebSocket.Event?>>
        get() = authStatusLiveData

    /**
     * Calling this again adds a second subscription next to the first one.
     */
    fun observeStateEvent() {
        useCaseStateEvent.execute(Unit)
            .subscribe(
                { authStatusLiveData.postSuccessValue(it) },
                { authStatusLiveData.setErrorState(it) }
            ).also { disposables.add(it) }
    }

    fun saveDecodedFile(filename: String, data: String, index: Int) {
        val params = DecodeAndSaveDocumentUseCase.Params(filename, data)
        useCaseSaveDecodedFile.execute(params)
            .subscribe(
                { decodedFileLiveData.postSuccessValue(Pair(it, index)) },
                { error ->
                    Timber.d(error)
                    // The failure still carries the index with a null file, so the observer can
                    // tell which row failed.
                    decodedFileLiveData.setErrorWithValue(error, Pair(null, index))
                }
            ).also { disposables.add(it) }
    }

    fun loadMessageHistory() {
        // Requests history using the current timestamp with its time of day set to midnight, read
        // anew on each call.
        useCaseGetMessageHistory.execute(zeroedTimestamp)
            .subscribe(
                {
                    Timber.tag("MESSAGE_LOG_HISTORY").i(it.toString())
                    messageHistoryLiveData.postSuccessValue(it)
                },
                { messageHistoryLiveData.setErrorState(it) }
            ).also { disposables.add(it) }
    }

    // Current timestamp with its time of day replaced by midnight.
    val zeroedTimestamp: String
        get() {
            val currentTimestamp = DateUtils.currentIsoTimestamp()
            // Regex.replace swaps every match, not only the first, and leaves the date and any
            // zone text untouched; for example "T14:23:07Z" becomes "T00:00:00Z".
            val timestampRegex = "\\d\\d:\\d\\d:\\d\\d".toRegex()
            return timestampRegex.replace(currentTimestamp, "00:00:00")
        }

    fun navigateForResult(activity: Activity, requestCode: Int) {
        navigation.openClosing(activity, requestCode)
    }

    fun navigateToOther(activity: Activity, requestCode: Int) {
        navigation.openEvaluation(activity, requestCode)
    }

    private fun sendComment(index: Int, domain: SendCommentDomain) {
        useCaseSendComment.execute(domain)
            .subscribe(
                {
                    // A null reply timestamp is posted as an empty string.
                    sendCommentEvent.postSuccessLiveData(Pair(index, it.timestamp.orEmpty()))
                },
                {
                    // On failure the time comes from the device clock, not from the server.
                    sendCommentEvent.setErrorWithValue(it, Pair(index, DateUtils.formatCurrentTime()))
                }
            ).also { disposables.add(it) }
    }

    /**
     * Without a comment domain, or with customer service inactive, the message result is reported
     * on sendMessageResult; otherwise only sendCommentResult reports.
     */
    fun sendMessage(index: Int, sendMessageDomain: SendMessageDomain, domain: SendCommentDomain? = null) {
        useCaseSendMessage.execute(sendMessageDomain)
            .subscribe(
                {
                    // With comments open, a pending comment is sent next and reports its own result.
                    if (CustomerServiceState.isActive() && domain != null) {
                        sendComment(index, domain)
                    } else {
                        // Success here posts the server timestamp, or an empty string if it is
                        // null.
                        sendMessageEvent.postSuccessLiveData(Pair(index, it.timestamp.orEmpty()))
                    }
                },
                {
                    // A failed message never leads to sending the comment, even when a domain was
                    // given.
                    sendMessageEvent.setErrorWithValue(it, Pair(index, DateUtils.formatCurrentTime()))
                }
            ).also { disposables.add(it) }
    }

    /**
     * Logs the stored status before replacing it; with no argument the status becomes LOGGED_IN.
     */
    fun updateAuthStatus(authStatus: AuthStatus = AuthStatus.LOGGED_IN) {
        Timber.tag("getAuthStatusRepository").i(statusRepository.getAuthStatus()?.name)
        statusRepository.setAuthStatus(authStatus)
    }

    fun loadChatBalloon() {
        this.useCaseGetMessage.execute(Unit)
            // the socket's messages arrive on its own thread: each is set on the main thread, the only one LiveData
            // takes a set value from (a posted value would drop all but the last of a quick run)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.tag("MESSAGE_VM").i(it.messageId)
                    // Sets the value directly instead of posting it, which is valid only because
                    // of the main-thread switch above.
                    balloonLiveData.value = Resource2.success(it)
                },
                { balloonLiveData.setErrorState(it) }
            ).also { disposables.add(it) }
    }
}
