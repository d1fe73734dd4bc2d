/*
 * Binds a voice-message balloon and keeps its play button, seek bar and countdown text in step
 * with a shared AudioPlayer. The holder is itself the player's playback and progress listener.
 * Each callback writes the position and state back into the balloon's voiceMedia, so a later bind
 * of the same balloon restores them. bind must run before any other member, because currentBalloon
 * is lateinit and every callback reads it.
 */
package app.chat.holder

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.chat.balloon.ChatBalloonAdapter
import app.chat.balloon.CountdownTimer
import app.chat.state.PlaybackState
import app.player.AudioPlayer
import app.resources3.DrawableIds
import app.resources3.ViewIds
import app.ui.helpers.DateUtils
import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain

class AudioBalloonViewHolder(
    private val balloonList: MutableList<ChatBalloonDomain>,
    val view: View,
    private val mediaPlayerHelper: AudioPlayer,
) : ChatBalloonAdapter.BalloonViewHolder(view),
    AudioPlayer.PlaybackListener,
    AudioPlayer.ProgressListener {

    private val timerAudioView: TextView by lazy { view.findViewById(ViewIds.tvTimerAudio) }
    private val chatTimeAudioView: TextView by lazy { view.findViewById(ViewIds.tvChatTimeAudio) }
    private val seekBar by lazy { view.findViewById<SeekBar>(ViewIds.seek) }
    private val playButton by lazy { view.findViewById<AppCompatImageView>(ViewIds.imgPlayAudio) }

    private val timestampPattern: String = "yyyy-MM-dd'T'HH:mm:ss"
    private val timeFormat: String = "HH:mm"
    /**
     * Seek bar maximum. It is re-read from the balloon's extra on each bind, because one holder is
     * reused for different balloons.
     */
    private var maxDuration: Int = 0
    /**
     * Reading this before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var currentBalloon: ChatBalloonDomain

    override fun bind(position: Int) {
        currentBalloon = balloonList[position]
        maxDuration = mediaPlayerHelper.extractDuration(currentBalloon.extra.orEmpty())

        // Only the first bind creates voiceMedia, starting at READY and 0; later binds keep the
        // saved state. The clock text is set on every bind.
        if (currentBalloon.voiceMedia == null) {
            currentBalloon.voiceMedia =
                ChatBalloonDomain.VoiceMediaDomain(PlaybackState.READY, 0)
        }

        chatTimeAudioView.text = DateUtils.instance.reformatChatTime(
            currentBalloon.timestamp,
            timestampPattern,
            timeFormat,
        )

        updateUi()
    }

    /**
     * Listeners and seek bar max are reset before the early return, so they are set even when
     * voiceMedia is missing.
     */
    private fun updateUi() {
        bindSeekBar()
        bindPlayClick()

        val voice = currentBalloon.voiceMedia
        val pos = voice?.audioPosition ?: return

        // Needs both the source match and isPlaying, since the player may be playing another
        // balloon's clip. Only then does a recycled holder take over the player's callbacks again.
        if (isCurrentlyPlaying()) {
            mediaPlayerHelper.setProgressListener(this)
            mediaPlayerHelper.setPlaybackListener(this)
            playButton.setImageResource(DrawableIds.ic_pause_blue)
        } else {
            playButton.setImageResource(DrawableIds.ic_play_blue)
        }

        // The countdown text shows the saved position, not the full duration. A fresh balloon at 0
        // shows formatMillis(0).
        showDuration(CountdownTimer.formatMillis(pos.toLong()))
        seekBar.progress = pos
    }

    private fun bindPlayClick() {
        playButton.setOnClickListener { onPlayClicked(it) }
    }

    /**
     * The stored playerState is sent to the player, not the player's live isPlaying. The progress
     * listener is registered after applyState.
     */
    private fun onPlayClicked(view: View) {
        val state = currentBalloon.voiceMedia?.playerState
        mediaPlayerHelper.applyState(state, currentBalloon.extra, this)
        mediaPlayerHelper.setProgressListener(this)
    }

    /**
     * Saving the player's position here is what lets onPrepared seek back to it on the next play.
     */
    override fun onPaused() {
        playButton.setImageResource(DrawableIds.ic_play_blue)
        currentBalloon.voiceMedia?.audioPosition = mediaPlayerHelper.getPosition()
        currentBalloon.voiceMedia?.playerState = PlaybackState.PAUSED
    }

    /**
     * Resumes from the saved position. For example, if the clip was paused at 12000, this calls
     * seekTo(12000) and updatePosition(12000), then marks the balloon STARTED.
     */
    override fun onPrepared() {
        currentBalloon.voiceMedia?.apply {
            val pos = audioPosition

            mediaPlayerHelper.seekTo(pos)
            mediaPlayerHelper.updatePosition(pos)
        }

        playButton.setImageResource(DrawableIds.ic_pause_blue)

        currentBalloon.voiceMedia?.playerState = PlaybackState.STARTED
    }

    /**
     * Resets to position 0 and READY, so the next tap plays from the start.
     */
    override fun onCompleted() {
        playButton.setImageResource(DrawableIds.ic_play_blue)
        seekBar.progress = 0

        mediaPlayerHelper.updatePosition(0)

        currentBalloon.voiceMedia?.audioPosition = 0
        currentBalloon.voiceMedia?.playerState = PlaybackState.READY
    }

    /**
     * Keeps the balloon's stored position current, so a rebind or pause restores the same point.
     */
    override fun onPositionChanged(position: Int) {
        seekBar.progress = position
        currentBalloon.voiceMedia?.audioPosition = position
    }

    override fun onTimeUpdated(duration: String) {
        showDuration(duration)
    }

    /**
     * seekListener is a property set up at construction, so it already exists when bind calls
     * this.
     */
    private fun bindSeekBar() {
        seekBar.setOnSeekBarChangeListener(seekListener)
        seekBar.max = maxDuration
    }
    private val seekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar,
            progress: Int,
            fromUser: Boolean,
        ) {
            // Progress set from code, as in updateUi and onPositionChanged, stops here so it does
            // not loop back into the player.
            if (!fromUser) return

            // If this clip is playing, the player jumps to the new point. Otherwise only the text
            // changes. In both cases the position is stored, so dragging to 30000 while paused
            // makes onPrepared later seek to 30000.
            if (isCurrentlyPlaying()) {
                mediaPlayerHelper.seekTo(progress)
                mediaPlayerHelper.updatePosition(progress)
            } else {
                showDuration(CountdownTimer.formatMillis(progress.toLong()))
            }

            val voice = currentBalloon.voiceMedia
            voice?.audioPosition = progress
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    private fun isCurrentlyPlaying(): Boolean {
        return mediaPlayerHelper.isCurrentSource(currentBalloon.extra) &&
                mediaPlayerHelper.isPlaying()
    }

    private fun showDuration(duration: String) {
        timerAudioView.text = duration
    }
}
