/*
 * Runs a chat conversation screen. It takes typed text, quick replies and voice clips recorded
 * with MediaRecorder, wraps each one as a SendMessageDomain with a fresh UUID, and passes it to
 * ChatMessageViewModel together with the list index of its balloon. Results come back through
 * LiveData observers, which stamp or remove the balloon at that index, add incoming balloons, load
 * older history and track WebSocket events through isSending. onCreate fixes the order of
 * start-up: session and view-model calls, recorder creation, the welcome balloon or comment,
 * listeners, observers, then the deeplink and microphone permission checks. Both the back path and
 * onDestroy set the auth status to LOGGED_OUT and unload the session.
 */
package com.valrobex.feature.chat.presentation.view.ui.message

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.mobile.feature.chat.R
import app.chat.auth.AuthStatus
import app.di5.SessionModules
import app.media.audio.AudioUtils
import chat.message.viewmodel.ChatMessageViewModel
import app.chat.clock.currentTimeMillis
import app.chat.clock.secondsSince
import app.analytics.chat.ChatAnalytics
import app.chat.survey.ChatSurveyTracker
import app.auth.session.AccessControlHolder
import app.mobile.shared.config.chat.CustomerServiceState
import app.ui.helpers.DateUtils
import app.text.ChatBalloonChecks.buildFileName
import app.text.firstWord
import app.text.logful
import app.text.nullToEmpty
import app.text.setSafeClickListener
import app.text.openFile
import app.text.setClickableSpan
import app.text.setVisible
import app.session.CustomerSession
import app.core.util.Resource2 as Resource
import app.core.util.Resource2.ErrorData
import app.core.util.Resource2.Success
import app.core.util.observeResult
import app.feedback.setInvisible
import app.feedback.setVisibleOrGone
import app.chat.balloon.ChatBalloonActionListener
import app.chat.balloon.ChatBalloonType
import app.chat.state.SenderRole
import app.chat.state.SurveyMode
import app.toast.CustomToast
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.valrobex.essential.cache.hawk.chat.repository.AudioChatRepository
import com.valrobex.essential.core.widget.chatlist.ChatListTim
import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain
import com.valrobex.essential.core.widget.edittext.AppCompatEditTextWithButton
import com.valrobex.essential.core.widget.header.HeaderSimpleView
import com.valrobex.feature.chat.data.domain.MetaData
import com.valrobex.feature.chat.data.domain.SendCommentDomain
import com.valrobex.feature.chat.data.domain.SendMessageDomain
import com.valrobex.feature.chat.data.domain.VoiceDomain
import com.valrobex.network.feature.chat.model.domain.ChatDomain
import com.tinder.scarlet.WebSocket
import java.io.File
import java.util.Locale
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The ChatBalloonActionListener overrides below are where balloon taps, balloon actions, quick
 * replies and deletions enter the send, decode and clipboard logic.
 */
class ChatMessageActivity : AppCompatActivity(), ChatBalloonActionListener {

    /**
     * Every view is looked up lazily on first access and then cached, so none may be read before
     * setContentView in onCreate.
     */
    private val chatList by lazy { findViewById<ChatListTim>(R.id.chatList) }
    private val headerView by lazy { findViewById<HeaderSimpleView>(R.id.headerView) }
    private val editText by lazy { findViewById<AppCompatEditTextWithButton>(R.id.etChat) }
    private val seeOldButton by lazy { findViewById<AppCompatButton>(R.id.btSeeOldMessage) }
    private val historicErrorTextView by lazy { findViewById<TextView>(R.id.tvHistoricError) }
    private val historicErrorLayout by lazy { findViewById<LinearLayoutCompat>(R.id.llHistoricError) }

    private val chatMicrophone by lazy { findViewById<ImageButton>(R.id.chat_microphone) }
    private val chronometer by lazy { findViewById<Chronometer>(R.id.chronometerChatVoice) }
    private val sendAudioButton by lazy { findViewById<ImageButton>(R.id.chat_arrow_right) }
    private val closeAudioButton by lazy { findViewById<ImageButton>(R.id.chat_trash) }
    private val chatVoice by lazy { findViewById<ConstraintLayout>(R.id.chat_voice) }
    private val animationView by lazy { findViewById<LottieAnimationView>(R.id.timAnimation) }

    private val chatViewModel: ChatMessageViewModel by viewModel()
    private val audioModel: ChatAnalytics by inject()
    private val voiceModel: ChatSurveyTracker by inject()

    /**
     * Read as the index a new balloon will take, so it must be read before the balloon is added;
     * it gives 0 if the lookup returned null.
     */
    private val chatSize get() = chatList?.size ?: 0
    /**
     * Created in onCreate and released in onDestroy; any voice-mode call outside that window
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recorder: MediaRecorder

    /**
     * True only from an opened-connection event until a closing, failure or error event; while it
     * is false, onBalloonSelected restarts the balloon load and event observation before it
     * resends.
     */
    private var isSending = false
    /**
     * Set by SURVEY_ENABLE and SURVEY_DISABLE commands on incoming balloons; the header close
     * button reads it to choose between openSurvey and navigateForResult.
     */
    private var surveyEnabled = false
    /**
     * Filled only when CustomerServiceState is active at start-up; onBalloonSelected reads its
     * flag to decide whether a retap resends the welcome comment.
     */
    private var welcomeData: ChatDomain? = null
    /**
     * Becomes true after the first successful send or comment result and never goes back to false,
     * so from then on retaps resend the balloon itself.
     */
    private var historyLoaded = false
    private var hasAudioPermission = false

    /**
     * Holds one permission; onCreate checks index 0, and every request uses code 200, which
     * onRequestPermissionsResult matches.
     */
    private var permissions = arrayOf(android.Manifest.permission.RECORD_AUDIO)

    /**
     * Taken from externalCacheDir at the end of onCreate; if that directory is null, the safe call
     * followed by toString yields the text "null".
     */
    private var cacheDirectory = ""
    /**
     * Rewritten by each startRecording call; the trash path deletes the recording by this name,
     * while the send path encodes the file at audioFilePath.
     */
    private var audioFileName = ""
    private var audioFilePath = ""

    // -------- CICLO DE VIDA --------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_conversation)

        // Loads the session with the authorization header before the auth status is updated, and
        // starts the balloon load before any observer exists.
        initViewModels()
        recorder = MediaRecorder()
        // The welcome send can post results before observeViewModels runs; LiveData still hands
        // the latest value to each observer once the activity is started.
        loadInitialMessages()
        updateMicrophoneState()
        setupListeners()
        observeViewModels()
        checkDeeplink()

        // The permission check runs after setup, so hasAudioPermission is false until this point
        // even when the permission is already granted.
        hasAudioPermission =
            ContextCompat.checkSelfPermission(this, permissions[0]) ==
                    PackageManager.PERMISSION_GRANTED

        if (!hasAudioPermission) {
            ActivityCompat.requestPermissions(
                this,
                permissions,
                200
            )
        }

        // Observer callbacks run only after the activity starts, so buildAudioPath sees this
        // directory rather than an empty string.
        cacheDirectory = externalCacheDir?.absolutePath.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs after a back exit, so in that case the LOGGED_OUT update and the session
        // unload happen twice.
        chatViewModel.updateAuthStatus(AuthStatus.LOGGED_OUT)
        SessionModules.unloadSession(AccessControlHolder.getAuthorizationHeader())
        chatList.stopAdapterState()
        recorder.release()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible again, as well as after a voice clip is sent
        // or discarded.
        chatList.resetAdapterState()
    }

    override fun onBackPressed() {
        chatViewModel.updateAuthStatus(AuthStatus.LOGGED_OUT)
        SessionModules.unloadSession(AccessControlHolder.getAuthorizationHeader())
        chatList.clearMessages()
        // Recorded and decoded audio in the cache directory is removed only on this path, not in
        // onDestroy.
        AudioUtils.deleteAudioFiles(cacheDirectory)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first branch wins. For example, requestCode 100 with RESULT_OK (-1) adds the
        // greeting, while requestCode 100 with resultCode 101 fails that branch and exits through
        // onBackPressed; RESULT_BACK matches whatever the request code is.
        when {
            requestCode == REQUEST_SURVEY && resultCode == RESULT_OK -> sendSystemGreeting()
            resultCode == RESULT_BACK -> onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 200) {
            // An interrupted request delivers no results
            hasAudioPermission =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        }
    }

    // -------- SETUP / INIT --------

    private fun setupListeners() {
        bindHeaderClick()
        bindHeaderBack()
        bindRightClick()
        bindSendClick()
        bindHistoricError()
        bindAudioButtons()
    }

    private fun initViewModels() {
        startAudioAnimation()
        SessionModules.loadSession(AccessControlHolder.getAuthorizationHeader())
        chatViewModel.updateAuthStatus()
        clearAudioModel()
        chatViewModel.loadChatBalloon()
        chatViewModel.observeStateEvent()
    }

    // -------- Binds de UI --------

    private fun bindRightClick() {
        // The apply receiver is the custom edit text, so the listener it sets gets the current
        // input with each right-button tap.
        editText?.apply {
            var message = ""
            // Trimming first means whitespace-only input sends nothing. For example, "  hi \n" is
            // sent as "hi", while "   " becomes "" and is dropped.
            setButtonOnRightClickListener { _, inputMessage ->
                message = inputMessage.trim().trimEnd()
                val hasMessageSize = message.isNotEmpty()
                val healthCheckMessage = !message.isBlank()
                if (hasMessageSize && healthCheckMessage) {
                    sendTextMessage(message)
                }
            }
        }
    }

    private fun bindHeaderClick() {
        // Reports the close to both trackers, then either opens the survey or calls
        // navigateForResult with the same REQUEST_SURVEY code, and clears the list whichever way
        // it goes; the result then returns through onActivityResult.
        headerView?.setCloseClickListener {
            startAudioModels()
            if (surveyEnabled) openSurvey() else requestAudioPermission()
            chatList.clearMessages()
        }
    }

    private fun bindHeaderBack() {
        // Reports the back tap before taking the same teardown path as the system back button.
        headerView?.setBackClickListener {
            resumeAudioModels()
            onBackPressed()
        }
    }

    private fun bindSendClick() {
        // The old-messages button reports the tap, hides itself and asks the view model for
        // message history.
        seeOldButton.setOnClickListener {
            pauseAudioModels()
            stopAudioCapture()
        }
    }

    private fun bindHistoricError() {
        // The link in the history error text retries the same history load that failed.
        historicErrorTextView.setClickableSpan(
            getString(R.string.error_link_text)
        ) { stopAudioCapture() }
    }

    /**
     * The microphone starts recording, the arrow stops it and sends it, and the trash stops it and
     * deletes the file.
     */
    private fun bindAudioButtons() = with(chatMicrophone) {
        setSafeClickListener { setVoiceMode(true) }
        sendAudioButton.setSafeClickListener { setVoiceMode(false) }
        closeAudioButton.setSafeClickListener { setVoiceMode(false, true) }
    }

    // -------- OBSERVERS --------

    private fun observeViewModels() {
        observeChatStates()
        observeBalloons()
        observeHistory()
        observeEvents()
        observeAudioFile()
    }

    private fun observeChatStates() {
        // Each comment result first clears the customer-service flag, so later message results are
        // handled normally.
        chatViewModel.sendCommentResult.observe(this) { state ->
            CustomerServiceState.setActive(false)
            handleChatState(state)
        }

        // While CustomerServiceState is active, successful message results are ignored; an error
        // clears the flag and removes the failed balloon, using the index carried in the pair.
        chatViewModel.sendMessageResult.observe(this) { state ->
            if (!CustomerServiceState.isActive()) {
                handleChatState(state)
            } else if (state is ErrorData) {
                CustomerServiceState.setActive(false)
                chatList?.removeMessage(state.data.first)
            }
        }
    }

    /**
     * The pair holds the balloon index and the server timestamp. A Success with data stamps that
     * balloon and marks history as loaded, a Success with null data does nothing, and ErrorData
     * removes the balloon.
     */
    private fun handleChatState(state: Resource<Pair<Int, String>>) {
        when (state) {
            is Success -> state.data?.let { (index, time) ->
                chatList.showLoading()
                chatList?.updateTimestamp(index, time)
                historyLoaded = true
            }

            is ErrorData -> chatList?.removeMessage(state.data.first)
            else -> {}
        }
    }

    private fun observeBalloons() {
        // Incoming media is written to a cache file before the balloon is built, so the balloon
        // carries a local path; its command is applied only after the balloon has been added.
        chatViewModel.balloon.observeResult(
            this,
            onSuccess = { data ->
                chatList?.addMessage(ChatBalloonDomain(
                    data.metadata,
                    data.messageId,
                    data.source,
                    data.media?.let { buildAudioPath(it) },
                    data.timestamp,
                    data.media,
                    data.command
                ))
                handleSurveyState(data.command)
            },
            onError = { error -> Timber.w(error) }
        )
    }

    /**
     * On success the list is filled with the history balloons; on failure the error layout is
     * shown, and its link retries the load.
     */
    private fun observeHistory() = chatViewModel.messageHistory.observeResult(
        this,
        onSuccess = { balloons -> chatList?.loadMessages(balloons) },
        onError = { historicErrorLayout.setVisible(true) }
    )

    /**
     * The auth-status stream carries WebSocket events, which handleSocketEvent dispatches; a
     * stream error clears isSending.
     */
    private fun observeEvents() = chatViewModel.authStatus.observeResult(
        this,
        onSuccess = { event -> handleSocketEvent(event) },
        onError = { error -> onConnectionError(error) }
    )

    /**
     * Only Success results act: the decoded file is opened if it exists, and the row at the given
     * position is refreshed even when the file is null; other states are ignored.
     */
    private fun observeAudioFile() = chatViewModel.decodedFile.observe(this) { state: Resource<Pair<File?, Int>> ->
        if (state is Success) {
            state.data?.let { (file, position) ->
                file?.let { openFile(this, it) }
                chatList?.updateMessageAt(position)
            }
        }
    }

    // -------- ÁUDIO / GRAVAÇÃO --------

    private fun clearAudioModel() = audioModel.trackChatScreen()

    /**
     * Cases: recording is asked for without permission, so it requests permission and returns with
     * no UI change; cleanRecord stops and deletes the recording; isRecording starts a new file and
     * clears the list; otherwise it stops, Base64-encodes the file and sends it only when the
     * encoding is not empty.
     */
    private fun setVoiceMode(isRecording: Boolean, cleanRecord: Boolean = false) {
        if (isRecording && !hasAudioPermission) {
            ActivityCompat.requestPermissions(this, permissions, 200)
            return
        }
        chatVoice.setInvisible(isRecording)
        chatMicrophone.setInvisible(!isRecording)
        editText.setInvisible(!isRecording)

        toggleChronometer(isRecording)

        when {
            cleanRecord -> {
                recorder.stop()
                AudioUtils.deleteExternalFile(this, audioFileName)
                chatList.resetAdapterState()
            }
            isRecording -> {
                startRecording()
                chatList.clearMessages()
            }
            else -> {
                recorder.stop()
                AudioUtils.encodeFileToBase64(audioFilePath).let { if (it.isNotEmpty()) sendAudioMessage(it) }
                chatList.resetAdapterState()
            }
        }
    }

    /**
     * Starting sets the base, starts the ticks and adds a per-tick limit check; stopping only
     * halts the ticks, and the listener stays attached.
     */
    private fun toggleChronometer(isRunning: Boolean) {
        if (isRunning) {
            chronometer.base = currentTimeMillis
            chronometer.start()
            chronometer.setOnChronometerTickListener {
                // The limit comes from the stored audio chat time in seconds. For example, with a
                // time of 60 the tick after 60 elapsed seconds stops the chronometer, plays the
                // ringtone and sends the clip; a null time means there is no limit.
                val elapsedSeconds = secondsSince(it.base)
                val stopSeconds = AudioChatRepository.getAudioChat()?.time?.toInt()
                if (stopSeconds != null && elapsedSeconds > stopSeconds) {
                    chronometer.stop()
                    AudioUtils.playDefaultRingtone(this)
                    setVoiceMode(isRecording = false)
                }
            }
        } else {
            chronometer.stop()
        }
    }

    private fun startRecording() {
        if (!hasAudioPermission) {
            ActivityCompat.requestPermissions(this, permissions, 200)
        }

        // The name is the prefix followed by a timestamp, and the path adds the cache directory
        // and ".mp3", giving for example cacheDirectory/audio_record_<timestamp>.mp3.
        audioFileName = AUDIO_RECORD_PREFIX + AudioUtils.getTimestampFileName()
        audioFilePath = cacheDirectory + "/" + audioFileName + ".mp3"
        AudioUtils.startRecording(recorder, audioFilePath)
    }

    /**
     * Loops the Lottie animation without end from the start of onCreate.
     */
    private fun startAudioAnimation() = with(animationView) {
        setVisible(true)
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
        loop(true)
        playAnimation()
    }

    /**
     * Reports the header close to both ChatAnalytics and ChatSurveyTracker.
     */
    private fun startAudioModels() {
        audioModel.trackChatClose()
        voiceModel.trackChatClose()
    }

    private fun resumeAudioModels() {
        audioModel.trackChatBack()
        voiceModel.trackChatBack()
    }

    /**
     * Hides the old-messages button before asking for history, so that button cannot start a
     * second load.
     */
    private fun stopAudioCapture() {
        seeOldButton.setVisible(false)
        chatViewModel.loadMessageHistory()
    }

    private fun pauseAudioModels() {
        voiceModel.trackViewPreviousMessages()
        audioModel.trackChatViewPrevious()
    }

    private fun addAudioBalloon(voice: VoiceDomain) {
        // The local recording path travels in extra next to the Base64 content; the view type is
        // set after construction so the list draws this as a user audio balloon.
        val balloon = ChatBalloonDomain(
            media = ChatBalloonDomain.MediaDomain(
                name = voice.name.toString(),
                mimeType = voice.mimeType.toString(),
                content = voice.content.toString()
            ),
            source = SenderRole.USER,
            timestamp = DateUtils.instance.formatCurrentTime(TIMESTAMP_FORMAT),
            extra = audioFilePath
        )
        balloon.viewConfig.viewType = ChatBalloonType.USER_AUDIO_BALLOON
        chatList?.addMessage(balloon)
    }

    // ---------------------- Ações / callbacks ----------------------

    override fun onBalloonActionSelected(data: ChatBalloonDomain, position: Int) {
        // The name comes from the balloon's media name or, when that is empty, from buildFileName;
        // only balloons that have media content are decoded, and the result comes back through
        // observeAudioFile.
        val path = extractFilePath(data)
        data.media?.content?.let { chatViewModel.saveDecodedFile(path, it, position) }
    }

    override fun onBalloonSelected(data: ChatBalloonDomain, position: Int) {
        // With no open socket, the balloon load and event observation are restarted before the
        // message is rebuilt.
        if (!isSending) {
            chatViewModel.loadChatBalloon()
            chatViewModel.observeStateEvent()
        }

        // Audio balloons resend their media as a VoiceDomain; every other balloon resends its
        // messageId as text, because text balloons store the typed message in messageId.
        val message = when {
            data.viewConfig.viewType == ChatBalloonType.USER_AUDIO_BALLOON -> SendMessageDomain(
                text = null,
                type = TYPE_MEDIA,
                id = UUID.randomUUID().toString(),
                voice = handleBalloonVoice(data)
            )
            else -> SendMessageDomain(
                text = data.messageId,
                type = TYPE_TEXT,
                id = UUID.randomUUID().toString(),
                voice = null
            )
        }

        // As long as the chat came from customer service and no result has succeeded yet, a tap
        // resends the welcome comment instead of the tapped balloon.
        if (welcomeData?.cameFromCustomerService == true && !historyLoaded) {
            sendWelcomeComment(welcomeData)
        } else {
            chatViewModel.sendMessage(position, message)
        }
    }

    /**
     * The reply is sent exactly like typed text and then reported to both trackers.
     */
    override fun onQuickReplySelected(reply: String) {
        sendTextMessage(reply)
        sendToModels(reply)
    }

    override fun onBalloonDeleted(data: ChatBalloonDomain) {
        // Deleting a balloon copies its text to the clipboard; balloons with a null messageId are
        // ignored.
        data.messageId?.let { copyToClipboard(it) }
    }

    /**
     * Unmatched events, including null, are logged as errors.
     */
    private fun handleSocketEvent(event: WebSocket.Event?) = when (event) {
        is WebSocket.Event.OnConnectionOpened<*> -> onConnectionOpened()
        is WebSocket.Event.OnConnectionClosing -> onConnectionClosing(event)
        is WebSocket.Event.OnConnectionFailed -> onConnectionFailed(event)
        is WebSocket.Event.OnMessageReceived -> onSocketEvent(event)
        else -> Timber.e(event.toString())
    }

    // -------- Mensagens / envio --------

    private fun sendTextMessage(message: String) {
        // chatSize is read before the balloon is added, so the index is the list size before the
        // add. For example, with 3 balloons the message goes out with index 3, and later results
        // stamp or remove that index.
        val messageId = UUID.randomUUID().toString()

        chatViewModel.sendMessage(
            chatSize,
            SendMessageDomain(
                type = TYPE_TEXT,
                text = message,
                id = messageId,
                voice = null
            )
        )

        editText?.setText("")

        // The balloon starts with commitMessage false and uses the local time in TIMESTAMP_FORMAT.
        chatList?.addMessage(
            ChatBalloonDomain(
                source = SenderRole.USER,
                timestamp = DateUtils.instance.formatCurrentTime(TIMESTAMP_FORMAT),
                messageId = message,
                viewConfig = ChatBalloonDomain.ViewConfig(commitMessage = false)
            )
        )
    }

    /**
     * Receives Base64 text, not a path. chatSize is read as the first argument, before apply runs
     * addAudioBalloon, so the index is the size before the audio balloon is added.
     */
    private fun sendAudioMessage(path: String) {
        chatViewModel.sendMessage(
            chatSize,
            SendMessageDomain(
                text = null,
                type = TYPE_MEDIA,
                id = UUID.randomUUID().toString(),
                voice = VoiceDomain(
                    name = "audio.flac",
                    mimeType = "audio/flac",
                    content = path
                ).apply { addAudioBalloon(this) }
            )
        )
    }

    private fun loadInitialMessages() {
        // When customer service is active, the welcome extra becomes a comment sent to the server;
        // otherwise its welcomeMessage is shown as a system balloon stamped with an ISO timestamp.
        if (CustomerServiceState.isActive()) loadWelcomeData() else
            intent.getParcelableExtra<ChatDomain?>("welcome_data_extra")?.let { data ->
                chatList?.addMessage(ChatBalloonDomain(
                    source = SenderRole.SYSTEM,
                    timestamp = DateUtils.instance.currentIsoTimestamp(),
                    messageId = data.welcomeMessage
                ))
            }
    }

    private fun loadWelcomeData() {
        // From API 33 the typed getParcelableExtra is used, and older versions use the untyped
        // call with a safe cast, so an extra of another type yields null; either way
        // sendWelcomeComment runs with the result.
        welcomeData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("welcome_data_extra", ChatDomain::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("welcome_data_extra") as? ChatDomain
        }.also { sendWelcomeComment(it) }
    }

    private fun sendWelcomeComment(data: ChatDomain?) {
        // Acts only when the chat came from customer service. The flag is then overwritten with
        // the live CustomerServiceState, so onBalloonSelected later follows that state; the
        // postback event and the flagged comment each get their own UUID.
        if (data?.cameFromCustomerService == true) {
            data.apply { cameFromCustomerService = CustomerServiceState.isActive() }

            chatViewModel.sendMessage(
                index = chatSize,
                sendMessageDomain = SendMessageDomain(
                    type = EVENT_TYPE,
                    id = UUID.randomUUID().toString(),
                    event = SendMessageDomain.Event(
                        type = "postback",
                        parameters = SendMessageDomain.Event.Payload(
                            payload = SendMessageDomain.Event.Payload.TacAnatel(
                                anatel = true,
                                type = data.type,
                                subject = data.subject,
                                message = data.message,
                            )
                        )
                    )
                ),
                domain = SendCommentDomain(
                    type = TYPE_TEXT,
                    text = data.message,
                    client_id = UUID.randomUUID().toString(),
                    meta_data = MetaData(tacAnatelComentario = true)
                )
            )
        }
    }

    /**
     * The account status is lowercased and its first character titlecased before firstWord is
     * applied. For example, "ABC DEF" becomes "Abc def".
     */
    private fun sendSystemGreeting() = chatList?.addMessage(ChatBalloonDomain(
        source = SenderRole.SYSTEM,
        messageId = getString(
            R.string.chat_come_again_with_name,
            CustomerSession.instance.accountStatus
                .lowercase(Locale.getDefault())
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                .firstWord()
        ),
        timestamp = DateUtils.instance.formatCurrentTime(TIMESTAMP_FORMAT)
    ))

    // -------- Modelos de sessão / integrações ----------

    private fun sendToModels(message: String) {
        audioModel.trackChatButton(message)
        voiceModel.sendChatEvent(message)
    }

    /**
     * Both navigations use REQUEST_SURVEY, so their RESULT_OK returns both add the greeting in
     * onActivityResult.
     */
    private fun openSurvey() = chatViewModel.navigateToOther(this, REQUEST_SURVEY)

    private fun requestAudioPermission() = chatViewModel.navigateForResult(this, REQUEST_SURVEY)

    private fun handleSurveyState(command: ChatBalloonDomain.Command?) {
        // A null command, or one with any other name, leaves the survey state as it is;
        // SURVEY_SHOW opens the survey at once.
        if (command != null) when (command.name) {
            SurveyMode.SURVEY_ENABLE -> surveyEnabled = true
            SurveyMode.SURVEY_DISABLE -> surveyEnabled = false
            SurveyMode.SURVEY_SHOW -> openSurvey()
            else -> {}
        }
    }

    // -------- Socket / rede --------

    private fun onConnectionOpened() {
        // The logging is passed to logful as a lambda; only the isSending change affects behavior
        // here.
        isSending = true
        logful { Timber.tag("WEBSOCKET").e("On connection opened with success") }
    }

    private fun onConnectionFailed(failureEvent: WebSocket.Event.OnConnectionFailed) {
        isSending = false
        logful { Timber.tag("WEBSOCKET").e("On connection failed: %s", failureEvent.throwable.message) }
    }

    private fun onSocketEvent(event: WebSocket.Event.OnMessageReceived) {
        logful { Timber.tag("WEBSOCKET").e(event.message.toString()) }
    }

    private fun onConnectionError(throwable: Throwable) {
        isSending = false
        logful { Timber.tag("WEBSOCKET").e(throwable) }
    }

    private fun onConnectionClosing(closingEvent: WebSocket.Event.OnConnectionClosing) {
        isSending = false
        logful { Timber.tag("WEBSOCKET").e("On connection closing: %s", closingEvent.shutdownReason.reason) }
    }

    // -------- Utils --------

    private fun handleBalloonVoice(data: ChatBalloonDomain): VoiceDomain =
        VoiceDomain(data.media?.name, data.media?.mimeType, data.media?.content)

    /**
     * Only FLAC or OGG media is written to a new ".flac" file in the cache and its path returned;
     * any other type yields an empty path and nothing is written.
     */
    private fun buildAudioPath(media: ChatBalloonDomain.MediaDomain) =
        if (media.mimeType == MIME_FLAC || media.mimeType == MIME_OGG) {
            val baseName = AUDIO_RECORD_PREFIX + AudioUtils.getTimestampFileName()
            "$cacheDirectory/$baseName$FLAC_EXTENSION"
                .also { AudioUtils.saveBase64ToFile(media.content, it) }
        } else ""

    private fun extractFilePath(balloon: ChatBalloonDomain) =
        if (balloon.media?.name.isNullOrEmpty()) {
            buildFileName()
        } else balloon.media?.name.nullToEmpty()

    private fun checkDeeplink() {
        // Null when there are no extras, and false when the key is absent; only an explicit true
        // loads history at start-up.
        val isDeeplink = intent.extras?.getBoolean(BUNDLE_DEEPLINK)
        if (isDeeplink == true) stopAudioCapture()
    }

    private fun updateMicrophoneState() {
        // A null setting leaves the microphone as the layout defines it; otherwise it is shown or
        // gone to match isAudio.
        AudioChatRepository.getAudioChat()?.isAudio?.let {
            val hasMicrophone = it
            chatMicrophone.setVisibleOrGone(hasMicrophone)
        }
    }

    private fun copyToClipboard(message: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("simple text", message)
        clipboard.setPrimaryClip(clip)

        // Confirms the copy with a toast whose duration argument is 1.
        CustomToast.makeText(this, R.string.chat_clipboard_toast_message, 1).show()
    }

    /**
     * REQUEST_SURVEY and RESULT_BACK are checked in onActivityResult; 101 is distinct from the
     * platform's RESULT_OK (-1) and RESULT_CANCELED (0). TIMESTAMP_FORMAT gives local time to the
     * second, with no zone.
     */
    companion object Holder {
        const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        const val TYPE_TEXT = "text"
        const val TYPE_MEDIA = "media"
        const val EVENT_TYPE = "event"

        const val MIME_FLAC = "audio/flac"
        const val MIME_OGG = "audio/ogg"

        const val FLAC_EXTENSION = ".flac"
        const val AUDIO_RECORD_PREFIX = "audio_record_"

        const val REQUEST_SURVEY = 100

        const val RESULT_BACK = 101

        const val BUNDLE_DEEPLINK = "cameFromDeeplink"
    }
}
