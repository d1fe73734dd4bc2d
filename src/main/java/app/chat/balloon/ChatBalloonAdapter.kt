/*
 * Drives a chat RecyclerView from a caller-owned mutable list of ChatBalloonDomain, giving each
 * entry a ChatBalloonType and binding it through a matching holder. getItemViewType first tries
 * content-based types in resolveType, then falls back to sender-based types that depend on the
 * previous row. It stores the chosen type in the balloon's viewConfig, so the next position reads
 * it back. Callers change balloons through the add, prepend and position-based update methods,
 * which flip viewConfig flags and trigger a rebind. The flags drive the warning line, the
 * half-transparent pending look and the PDF download spinner. A single lazily created AudioPlayer
 * is shared by every audio holder, and holders reattach to it when their source is the one
 * playing.
 */
package app.chat.balloon

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.chat.holder.AudioBalloonViewHolder
import app.chat.holder.ChatQuickReplyHolder
import app.chat.state.PlaybackState
import app.chat.state.SenderRole
import app.player.AudioPlayer
import app.text.ChatBalloonChecks
import app.text.setClickableSpan
import app.text.setVisible
import app.text.truncate
import app.ui.helpers.DateUtils
import app.ui.helpers.MarkdownRenderer
import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain

class ChatBalloonAdapter(
    balloonList: MutableList<ChatBalloonDomain>,
    listener: ChatBalloonListener
) : RecyclerView.Adapter<ChatBalloonAdapter.BalloonViewHolder>() {

    companion object

    private val balloons = balloonList
    private val listener = listener

    /**
     * Balloon timestamps are parsed with dateTimeFormat and shown with timeFormat; date headers
     * are parsed with dateFormat and shown with dateFormatShort.
     */
    var dateFormat = "yyyy-MM-dd"
    var dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss"
    var dateFormatShort = "dd/MM/yyyy"
    var timeFormat = "HH:mm"

    /**
     * One player for the whole adapter: both audio holder types receive this same instance, so at
     * most one source is driven at a time.
     */
    private val presenter by lazy { AudioPlayer() }

    /**
     * Keeps the balloon if any single check passes: valid starts as the negation of
     * hasEmptyOptions and is ORed with six more checks, and Boolean or does not short-circuit, so
     * every check runs. A balloon with empty options that fails all six other checks is dropped.
     * When notify is true, the full refresh runs even if nothing was added.
     */
    fun addBalloon(balloon: ChatBalloonDomain, notify: Boolean = true) {
        var valid = !ChatBalloonChecks.hasEmptyOptions(balloon)
        valid = valid or ChatBalloonChecks.hasMediaDomain(balloon)
        valid = valid or ChatBalloonChecks.hasCaptionFlag(balloon)
        valid = valid or ChatBalloonChecks.hasPollText(balloon)
        valid = valid or ChatBalloonChecks.hasText(balloon)
        valid = valid or ChatBalloonChecks.hasLinkDescription(balloon)
        valid = valid or ChatBalloonChecks.hasLinkUrl(balloon)
        if (valid) {
            balloons.add(balloon)
        }
        if (notify) {
            notifyDataSetChanged()
        }
    }

    /** Adds the balloon at the end without the content checks of addBalloon (the list's date headers). */
    fun appendBalloon(item: ChatBalloonDomain) {
        balloons.add(item)
        // lastIndex is read after the add, so it is the new item's index, e.g. 3 when the list
        // grows from 3 to 4.
        notifyItemInserted(balloons.lastIndex)
    }

    /**
     * Shifts every existing position up by one; with notify false the caller must notify the
     * adapter itself.
     */
    fun prependBalloon(item: ChatBalloonDomain, notify: Boolean = true) {
        balloons.add(0, item)
        if (notify) {
            notifyItemInserted(0)
        }
    }

    /**
     * Null when the list is empty (the chat list then takes the current time).
     */
    fun getFirstBalloon(): ChatBalloonDomain? {
        return balloons.firstOrNull()
    }

    /**
     * Null when the list is empty.
     */
    fun getLastBalloon(): ChatBalloonDomain? {
        return balloons.lastOrNull()
    }

    /**
     * Only forwards to presenter.disable(); the list itself is not touched.
     */
    fun clearAll() {
        presenter.disable()
    }

    /**
     * Only forwards to presenter.enable().
     */
    fun pauseAll() {
        presenter.enable()
    }

    /**
     * Releases the shared player; audio holders still hold a reference to the same presenter.
     */
    fun stopAll() {
        presenter.release()
    }

    /**
     * An out-of-range position is ignored through getOrNull. Clearing commitMessage dims user
     * balloons and the audio play icon to 0.5 alpha, and showSendRetry makes the warning line
     * visible in bindActions.
     */
    fun markAsFailed(position: Int) {
        balloons.getOrNull(position)?.apply {
            viewConfig.commitMessage = false
            viewConfig.showSendRetry = true
            replaceBalloon(this, position)
        }
    }

    /**
     * Hides the PDF download spinner and shows its icon again on the next bind.
     */
    fun clearHighlight(position: Int) {
        balloons.getOrNull(position)?.apply {
            viewConfig.showDownloadLoading = false
            replaceBalloon(this, position)
        }
    }

    /**
     * Reverses markAsFailed: restores full alpha, hides the warning and stores the new timestamp
     * shown by the time views.
     */
    fun updateTimestamp(position: Int, timestamp: String) {
        balloons.getOrNull(position)?.apply {
            viewConfig.commitMessage = true
            viewConfig.showSendRetry = false
            this.timestamp = timestamp
            replaceBalloon(this, position)
        }
    }

    /**
     * Callers pass the object already at position, so removing and reinserting it leaves the list
     * unchanged; the effective work is the full rebind. position must be in range, or removeAt and
     * add throw.
     */
    private fun replaceBalloon(domain: ChatBalloonDomain, position: Int) {
        if (balloons.isNotEmpty()) {
            balloons.removeAt(position)
        }
        balloons.add(position, domain)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = balloons.size

    // Content-specific types win; otherwise the type depends on the sender and the previous balloon.
    override fun getItemViewType(position: Int): Int {
        var viewType = resolveType(balloons[position])
        if (viewType == null) {
            viewType = resolveViewType(position, resolvePreviousType(position))
        }
        // Cached so that resolvePreviousType for position + 1 can read it. For two user text
        // balloons at 4 and 5 after a support balloon, 4 becomes USER_BALLOON_WITH_TAIL and 5
        // becomes USER_BALLOON_DEFAULT.
        balloons[position].viewConfig.viewType = viewType
        // The ordinal is mapped back with ChatBalloonType.values() in onCreateViewHolder, so both
        // must use the same enum order.
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: BalloonViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The when is an expression over the enum without else, so every new ChatBalloonType constant
     * needs a branch here or compilation fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalloonViewHolder {
        val balloonType = ChatBalloonType.values()[viewType]
        val holder: BalloonViewHolder = when (balloonType) {
            ChatBalloonType.SUPPORT_BALLOON_WITH_TAIL ->
                SupportTextHolder(inflateItem(parent, ChatBalloonType.SUPPORT_BALLOON_WITH_TAIL.layoutRes))
            ChatBalloonType.USER_AUDIO_BALLOON ->
                AudioBalloonHolder(inflateItem(parent, ChatBalloonType.USER_AUDIO_BALLOON.layoutRes))
            ChatBalloonType.SUPPORT_BALLOON_DEFAULT ->
                SupportBalloonHolder(inflateItem(parent, ChatBalloonType.SUPPORT_BALLOON_DEFAULT.layoutRes))
            ChatBalloonType.SUPPORT_QUICK_REPLIES_BALLOON ->
                ChatQuickReplyHolder(
                    balloons,
                    inflateItem(parent, ChatBalloonType.SUPPORT_QUICK_REPLIES_BALLOON.layoutRes),
                    listener
                )
            ChatBalloonType.USER_BALLOON_WITH_TAIL ->
                UserTailHolder(inflateItem(parent, ChatBalloonType.USER_BALLOON_WITH_TAIL.layoutRes))
            ChatBalloonType.USER_BALLOON_DEFAULT ->
                UserBalloonHolder(inflateItem(parent, ChatBalloonType.USER_BALLOON_DEFAULT.layoutRes))
            ChatBalloonType.DATETIME_BALLOON_HEADER ->
                DateTimeHolder(inflateItem(parent, ChatBalloonType.DATETIME_BALLOON_HEADER.layoutRes))
            ChatBalloonType.SUPPORT_PDF_BALLOON ->
                PdfBalloonHolder(inflateItem(parent, ChatBalloonType.SUPPORT_PDF_BALLOON.layoutRes))
            ChatBalloonType.SUPPORT_BARCODE_BALLOON ->
                BarcodeBalloonHolder(inflateItem(parent, ChatBalloonType.SUPPORT_BARCODE_BALLOON.layoutRes))
            ChatBalloonType.SUPPORT_QRCODE_BALLOON ->
                QrCodeBalloonHolder(inflateItem(parent, ChatBalloonType.SUPPORT_QRCODE_BALLOON.layoutRes))
            ChatBalloonType.SUPPORT_AUDIO_BALLOON ->
                AudioBalloonViewHolder(
                    balloons,
                    inflateItem(parent, ChatBalloonType.SUPPORT_AUDIO_BALLOON.layoutRes),
                    presenter
                )
        }
        // Every holder starts non-recyclable; AudioBalloonHolder changes this itself on playback
        // completion and preparation.
        holder.setIsRecyclable(false)
        return holder
    }

    /**
     * Renders messageId as markdown with links and shows the reformatted time; long press asks the
     * listener to retry.
     */
    inner class SupportTextHolder(view: View) : BalloonViewHolder(view) {
        private val messageView by lazy { view.findViewById<TextView>(R.id.tvMessage) }
        private val timeView by lazy { view.findViewById<TextView>(R.id.tvChatTime) }

        override fun bind(position: Int) {
            // When messageId is null, rendering is skipped and the TextView keeps whatever text it
            // already has.
            balloons[position].messageId?.let {
                linkifyText(itemView.context, messageView, it)
            }
            // Needed for taps on the link spans produced by linkifyText to be handled.
            messageView.movementMethod = LinkMovementMethod.getInstance()
            timeView.text = DateUtils.reformatChatTime(balloons[position].timestamp, dateTimeFormat, timeFormat)
            bindLongClick(position)
        }

        private fun bindLongClick(position: Int) {
            itemView.setOnLongClickListener {
                // The balloon is looked up at press time using the position captured at bind, not
                // the object bound.
                listener.onBalloonRetry(balloons[position])
                true
            }
        }
    }

    /**
     * Same binding as SupportTextHolder; only the layout inflated for it differs.
     */
    inner class SupportBalloonHolder(view: View) : BalloonViewHolder(view) {
        private val messageView by lazy { view.findViewById<TextView>(R.id.tvMessage) }
        private val timeView by lazy { view.findViewById<TextView>(R.id.tvChatTime) }

        override fun bind(position: Int) {
            balloons[position].messageId?.let {
                linkifyText(itemView.context, messageView, it)
            }
            messageView.movementMethod = LinkMovementMethod.getInstance()
            timeView.text = DateUtils.reformatChatTime(balloons[position].timestamp, dateTimeFormat, timeFormat)
            bindLongClick(position)
        }

        private fun bindLongClick(position: Int) {
            itemView.setOnLongClickListener {
                listener.onBalloonRetry(balloons[position])
                true
            }
        }
    }

    /**
     * Binds one audio balloon to the shared presenter and receives its playback and progress
     * callbacks. balloon is set in bind before any listener is registered, so callbacks can read
     * it.
     */
    inner class AudioBalloonHolder(view: View) : BaseBalloonHolder(view), AudioPlayer.PlaybackListener, AudioPlayer.ProgressListener {
        private lateinit var balloon: ChatBalloonDomain
        private var maxDuration = 0

        override val warningView: TextView by lazy { view.findViewById<TextView>(R.id.tvWarning) }
        private val timerView by lazy { view.findViewById<TextView>(R.id.tvTimerAudio) }
        private val timeView by lazy { view.findViewById<TextView>(R.id.tvChatTimeAudio) }
        private val seekBar by lazy { view.findViewById<SeekBar>(R.id.seek) }
        private val playIcon by lazy { view.findViewById<AppCompatImageView>(R.id.ivBalloon) }
        private val imgPlayAudio: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.imgPlayAudio) }

        /**
         * Only user drags are handled, because programmatic progress updates from
         * onPositionChanged also fire this callback. Either way the position is stored in
         * voiceMedia, so after dragging to 15000 while stopped, the next onPrepared seeks to
         * 15000.
         */
        private val seekListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    if (isPlayingThis()) {
                        presenter.seekTo(progress)
                        presenter.updatePosition(progress)
                    } else {
                        setTimerText(CountdownTimer.formatMillis(progress.toLong()))
                    }
                    balloon.voiceMedia?.audioPosition = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }

        override fun bind(position: Int) {
            val domain = balloons[position]
            balloon = domain
            val formattedTime = DateUtils.reformatChatTime(balloon.timestamp, dateTimeFormat, timeFormat)
            // Must run before bindPlayback, which uses maxDuration for the seek bar's max and the
            // initial timer text.
            maxDuration = presenter.extractDuration(balloon.extra.orEmpty())
            // Gives a fresh balloon a READY state at position 0, so the later ?. writes to
            // voiceMedia have a target.
            if (balloon.voiceMedia == null) {
                balloon.voiceMedia = ChatBalloonDomain.VoiceMediaDomain(PlaybackState.READY, 0)
            }
            timeView.text = formattedTime
            bindPlayback()
            setPlayAlpha(balloon.viewConfig.commitMessage)
            bindActions(balloon, listener, position)
        }

        /**
         * Resumes from the stored audioPosition rather than 0, and pins the holder while it plays.
         */
        override fun onPrepared() {
            balloon.voiceMedia?.let { media ->
                val position = media.audioPosition
                presenter.seekTo(position)
                presenter.updatePosition(position)
            }
            imgPlayAudio.setImageResource(R.drawable.ic_pause)
            balloon.voiceMedia?.playerState = PlaybackState.STARTED
            setIsRecyclable(false)
        }

        /**
         * Resets position and state so the next play starts from the beginning, and allows
         * recycling again.
         */
        override fun onCompleted() {
            imgPlayAudio.setImageResource(R.drawable.ic_play)
            seekBar.progress = 0
            presenter.updatePosition(0)
            balloon.voiceMedia?.audioPosition = 0
            balloon.voiceMedia?.playerState = PlaybackState.READY
            setIsRecyclable(true)
        }

        /**
         * Saves the player's current position so a later play or rebind resumes there.
         */
        override fun onPaused() {
            imgPlayAudio.setImageResource(R.drawable.ic_play)
            balloon.voiceMedia?.audioPosition = presenter.getPosition()
            balloon.voiceMedia?.playerState = PlaybackState.PAUSED
        }

        override fun onPositionChanged(position: Int) {
            seekBar.progress = position
            balloon.voiceMedia?.audioPosition = position
        }

        override fun onTimeUpdated(duration: String) {
            // A reported "00:00" is replaced by the full duration, so the timer never shows zero
            // at rest.
            setTimerText(if (duration == "00:00") CountdownTimer.formatMillis(maxDuration.toLong()) else duration)
        }

        private fun bindPlayback() {
            bindSeekBar()
            setTimerText(CountdownTimer.formatMillis(maxDuration.toLong()))
            bindPlayClick()
            // Without the reattachment below, a new holder for the playing source would get no
            // progress callbacks. The seek bar is restored to the stored position in both cases.
            balloon.voiceMedia?.let {
                val position = it.audioPosition
                // Reattach to the player when this balloon is the one currently playing.
                if (isPlayingThis()) {
                    presenter.setProgressListener(this@AudioBalloonHolder)
                    presenter.setPlaybackListener(this@AudioBalloonHolder)
                    imgPlayAudio.setImageResource(R.drawable.ic_pause)
                    setTimerText(CountdownTimer.formatMillis(position.toLong()))
                }
                seekBar.progress = position
            }
        }

        private fun bindSeekBar() {
            seekBar.setOnSeekBarChangeListener(seekListener)
            seekBar.max = maxDuration
        }

        private fun bindPlayClick() {
            imgPlayAudio.setOnClickListener {
                // The presenter receives the stored state and the source from extra and acts on
                // them. The progress listener is set after it so updates reach this holder.
                presenter.applyState(balloon.voiceMedia?.playerState, balloon.extra, this@AudioBalloonHolder)
                presenter.setProgressListener(this@AudioBalloonHolder)
            }
        }

        private fun setTimerText(duration: String) {
            timerView.text = duration
        }

        private fun setPlayAlpha(enabled: Boolean) {
            playIcon.alpha = if (enabled) 1.0f else 0.5f
        }

        /**
         * True only when extra matches the presenter's current source and the presenter is
         * playing.
         */
        fun isPlayingThis(): Boolean {
            return presenter.isCurrentSource(balloon.extra) && presenter.isPlaying()
        }
    }

    /**
     * Plain text from messageId without markdown; pending messages are dimmed through the layout
     * alpha, and the warning line comes from bindActions.
     */
    inner class UserTailHolder(view: View) : BaseBalloonHolder(view) {
        private val messageView by lazy { view.findViewById<TextView>(R.id.tvMessage) }
        private val timeView by lazy { view.findViewById<TextView>(R.id.tvChatTime) }
        override val warningView: TextView by lazy { view.findViewById<TextView>(R.id.tvWarning) }
        private val layoutView by lazy { view.findViewById<LinearLayoutCompat>(R.id.llBalloon) }

        override fun bind(position: Int) {
            val domain = balloons[position]
            messageView.text = domain.messageId
            timeView.text = DateUtils.reformatChatTime(domain.timestamp, dateTimeFormat, timeFormat)
            setLayoutAlpha(domain.viewConfig.commitMessage)
            bindActions(domain, listener, position)
            bindLongClick(position)
        }

        private fun bindLongClick(position: Int) {
            messageView.setOnLongClickListener {
                listener.onBalloonRetry(balloons[position])
                true
            }
        }

        private fun setLayoutAlpha(enabled: Boolean) {
            layoutView.alpha = if (enabled) 1.0f else 0.5f
        }
    }

    /**
     * Identical in behavior to UserTailHolder apart from the layout inflated for it.
     */
    inner class UserBalloonHolder(view: View) : BaseBalloonHolder(view) {
        private val messageView by lazy { view.findViewById<TextView>(R.id.tvMessage) }
        private val timeView by lazy { view.findViewById<TextView>(R.id.tvChatTime) }
        private val layoutView by lazy { view.findViewById<LinearLayoutCompat>(R.id.llBalloon) }
        override val warningView: TextView by lazy { view.findViewById<TextView>(R.id.tvWarning) }

        override fun bind(position: Int) {
            val domain = balloons[position]
            messageView.text = domain.messageId
            timeView.text = DateUtils.reformatChatTime(domain.timestamp, dateTimeFormat, timeFormat)
            setLayoutAlpha(domain.viewConfig.commitMessage)
            bindActions(domain, listener, position)
            bindLongClick(position)
        }

        private fun bindLongClick(position: Int) {
            messageView.setOnLongClickListener {
                listener.onBalloonRetry(balloons[position])
                true
            }
        }

        private fun setLayoutAlpha(enabled: Boolean) {
            layoutView.alpha = if (enabled) 1.0f else 0.5f
        }
    }

    /**
     * Shows the timestamp reparsed from dateFormat into dateFormatShort.
     */
    inner class DateTimeHolder(view: View) : BalloonViewHolder(view) {
        private val dateTimeView by lazy { view.findViewById<TextView>(R.id.tvDateTime) }

        override fun bind(position: Int) {
            dateTimeView.text = DateUtils.reformatChatTime(balloons[position].timestamp, dateFormat, dateFormatShort)
        }
    }

    /**
     * Shows a file name and toggles between the download icon and a spinner based on
     * showDownloadLoading.
     */
    inner class PdfBalloonHolder(view: View) : BalloonViewHolder(view) {
        private val nameView by lazy { view.findViewById<TextView>(R.id.tvName) }
        private val progressBar by lazy { view.findViewById<ProgressBar>(R.id.pbDownload) }
        private val iconView by lazy { view.findViewById<AppCompatImageView>(R.id.ivDownloadIcon) }

        override fun bind(position: Int) {
            val domain = balloons[position]
            nameView.text = resolveName(domain)
            bindClick(domain, position)
            bindDownloadState(domain)
        }

        // Falls back to a generated file name when the media has no name.
        private fun resolveName(domain: ChatBalloonDomain): String? {
            val name = domain.media?.name
            return if (name.isNullOrEmpty()) {
                ChatBalloonChecks.buildFileName()
            } else {
                // Returns the same value that name already holds.
                domain.media?.name
            }
        }

        private fun bindClick(domain: ChatBalloonDomain, position: Int) {
            // A plain tap calls onBalloonLongClicked and switches to the spinner directly, without
            // setting showDownloadLoading. A rebind therefore shows whatever the flag holds, until
            // clearHighlight resets it.
            itemView.setOnClickListener {
                listener.onBalloonLongClicked(domain, position)
                progressBar?.setVisible(true)
                iconView?.setVisible(false)
            }
        }

        private fun bindDownloadState(domain: ChatBalloonDomain) {
            iconView?.setVisible(!domain.viewConfig.showDownloadLoading)
            progressBar?.setVisible(domain.viewConfig.showDownloadLoading)
        }
    }

    /**
     * Shows the barcode from command.parameters.data; the copy button puts the shown text on the
     * clipboard and confirms with a toast.
     */
    inner class BarcodeBalloonHolder(view: View) : BalloonViewHolder(view) {
        private val messageView by lazy { view.findViewById<TextView>(R.id.tvMessage) }
        private val timeView by lazy { view.findViewById<TextView>(R.id.tvChatTime) }
        private val copyButton by lazy { view.findViewById<ImageButton>(R.id.ibCopyBar) }

        override fun bind(position: Int) {
            val domain = balloons[position]
            messageView.text = domain.command?.parameters?.data?.barcode
            timeView.text = DateUtils.reformatChatTime(domain.timestamp, dateTimeFormat, timeFormat)
            copyButton.setOnClickListener {
                // Read at click time from the view, so it copies whatever the message view
                // currently displays.
                val textToCopy = messageView.text
                val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("simple text", textToCopy)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(it.context, R.string.copy_to_transfer_area, Toast.LENGTH_LONG).show()
            }
            bindLongClick(position)
        }

        private fun bindLongClick(position: Int) {
            itemView.setOnLongClickListener {
                listener.onBalloonRetry(balloons[position])
                true
            }
        }
    }

    inner class QrCodeBalloonHolder(view: View) : BalloonViewHolder(view) {
        private val messageView by lazy { view.findViewById<TextView>(R.id.tvMessage) }
        private val timeView by lazy { view.findViewById<TextView>(R.id.tvChatTime) }
        private val copyView by lazy { view.findViewById<TextView>(R.id.ibCopyQr) }

        override fun bind(position: Int) {
            val domain = balloons[position]
            // The !! chain throws NullPointerException unless command, parameters and data are all
            // present; resolveType chooses this holder only through hasLinkDescription.
            val data = domain.command!!.parameters!!.data!!.qrcode
            // Only the truncate(20) form is shown, while the copy action below places the full
            // data on the clipboard.
            messageView.text = data.truncate(20)
            timeView.text = DateUtils.reformatChatTime(domain.timestamp, dateTimeFormat, timeFormat)
            copyView.setOnClickListener {
                val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("simple text", data)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(it.context, R.string.copy_to_transfer_area, Toast.LENGTH_LONG).show()
            }
            bindLongClick(position)
        }

        private fun bindLongClick(position: Int) {
            itemView.setOnLongClickListener {
                listener.onBalloonRetry(balloons[position])
                true
            }
        }
    }

    /**
     * Base of all holders: onBindViewHolder only calls bind with the adapter position, and each
     * holder reads balloons itself.
     */
    abstract class BalloonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    /**
     * Inner, so subclasses can reach the adapter's list, listener and formats; WarningHost adds
     * the retry warning line.
     */
    abstract inner class BaseBalloonHolder(view: View) : BalloonViewHolder(view), WarningHost

    // Holders that show a warning line with a clickable link when a message needs retrying.
    interface WarningHost {
        /**
         * Supplied by each implementing holder from its own layout.
         */
        val warningView: TextView

        fun bindActions(balloon: ChatBalloonDomain, listener: ChatBalloonListener, position: Int) {
            val linkText = warningView.context.getString(R.string.chat_list_warning_link)
            // The warning is visible only while showSendRetry is set, i.e. after markAsFailed and
            // before updateTimestamp.
            warningView.setVisible(balloon.viewConfig.showSendRetry)
            warningView.setClickableSpan(linkText) {
                // The span captures the balloon bound here, not a position lookup.
                listener.onBalloonRetry(balloon)
            }
        }
    }

    /**
     * The when covers every SenderRole: USER balloons use the user group, and SYSTEM, AGENT and
     * INFO share the support group.
     */
    private fun resolveViewType(position: Int, previousType: ChatBalloonType?): ChatBalloonType {
        return when (balloons[position].source) {
            SenderRole.USER -> resolveUserType(previousType)
            SenderRole.SYSTEM, SenderRole.AGENT, SenderRole.INFO -> resolveSupportType(previousType)
        }
    }

    /**
     * Position 0 has no predecessor, and null makes both resolvers return their WITH_TAIL type. A
     * predecessor whose type was never computed is given SUPPORT_BALLOON_WITH_TAIL and keeps it.
     */
    private fun resolvePreviousType(position: Int): ChatBalloonType? {
        if (position == 0) return null
        val previous = balloons[position - 1].apply {
            if (viewConfig.viewType == null) {
                viewConfig.viewType = ChatBalloonType.SUPPORT_BALLOON_WITH_TAIL
            }
        }
        return previous.viewConfig.viewType
    }

    /**
     * Drops the tail when the previous row is in the support text group. A previous
     * SUPPORT_PDF_BALLOON gives SUPPORT_BALLOON_DEFAULT, while a previous USER_BALLOON_DEFAULT,
     * barcode, QR, audio or date header gives SUPPORT_BALLOON_WITH_TAIL.
     */
    private fun resolveSupportType(previousType: ChatBalloonType?): ChatBalloonType {
        return if (previousType in listOf(
                ChatBalloonType.SUPPORT_BALLOON_WITH_TAIL,
                ChatBalloonType.SUPPORT_PDF_BALLOON,
                ChatBalloonType.SUPPORT_BALLOON_DEFAULT,
                ChatBalloonType.SUPPORT_QUICK_REPLIES_BALLOON
            )
        ) {
            ChatBalloonType.SUPPORT_BALLOON_DEFAULT
        } else {
            ChatBalloonType.SUPPORT_BALLOON_WITH_TAIL
        }
    }

    /**
     * A previous user audio balloon counts as part of the user run, so a following text balloon
     * drops its tail.
     */
    private fun resolveUserType(previousType: ChatBalloonType?): ChatBalloonType {
        return if (previousType in listOf(
                ChatBalloonType.USER_AUDIO_BALLOON,
                ChatBalloonType.USER_BALLOON_WITH_TAIL,
                ChatBalloonType.USER_BALLOON_DEFAULT
            )
        ) {
            ChatBalloonType.USER_BALLOON_DEFAULT
        } else {
            ChatBalloonType.USER_BALLOON_WITH_TAIL
        }
    }

    /**
     * Checks are tried in order and the first match wins. A balloon passing both hasLinkUrl and
     * hasLinkDescription becomes a barcode balloon, and null hands the choice to the sender-based
     * rules.
     */
    private fun resolveType(domain: ChatBalloonDomain): ChatBalloonType? {
        return when {
            ChatBalloonChecks.isDateTimeHeader(domain) -> ChatBalloonType.DATETIME_BALLOON_HEADER
            ChatBalloonChecks.isImageOrPdf(domain) -> ChatBalloonType.SUPPORT_PDF_BALLOON
            ChatBalloonChecks.hasLinkUrl(domain) -> ChatBalloonType.SUPPORT_BARCODE_BALLOON
            ChatBalloonChecks.hasLinkDescription(domain) -> ChatBalloonType.SUPPORT_QRCODE_BALLOON
            ChatBalloonChecks.getHasOptions(domain) == true -> ChatBalloonType.SUPPORT_QUICK_REPLIES_BALLOON
            ChatBalloonChecks.isUserAudio(domain) -> ChatBalloonType.USER_AUDIO_BALLOON
            ChatBalloonChecks.isSystemAudio(domain) -> ChatBalloonType.SUPPORT_AUDIO_BALLOON
            else -> null
        }
    }

    private fun inflateItem(parent: ViewGroup, layout: Int): View {
        // attachToRoot is false because RecyclerView attaches the view; parent is passed so the
        // layout's params are resolved against it.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    /**
     * Renders text into view through MarkdownRenderer with the task-list, horizontal-rule and
     * linkify plugins enabled before render().
     */
    fun linkifyText(context: Context, view: TextView, text: String?) {
        MarkdownRenderer(context, view, text).apply {
            withTaskListPlugin()
            withHorizontalRulePlugin()
            withLinkifyPlugin()
        }.render()
    }
}
