/*
 * Plays one audio source at a time through a single MediaPlayer and relays progress to two
 * listener roles. applyState drives it: READY prepares a source asynchronously, and the
 * MediaPlayer's prepared callback then starts playback and both timers, while STARTED and PAUSED
 * pause or resume. Timer callbacks arrive in onTick and onTimeUpdated and are forwarded to the
 * ProgressListener. Completion, stopping and listener replacement notify the bound
 * PlaybackListener with onCompleted and stop the timers.
 */
package app.player

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import app.chat.balloon.CountdownTimer
import app.chat.balloon.PeriodicTask
import app.chat.state.PlaybackState
import timber.log.Timber

/**
 * Audio playback controller.
 *
 * Owns a [MediaPlayer] plus two timers, a [PeriodicTask] and a [CountdownTimer],
 * whose callbacks are forwarded to the [ProgressListener]. Two listener roles
 * are notified of different events:
 *   - [PlaybackListener] for prepared/paused/completed lifecycle,
 *   - [ProgressListener] for time-formatted progress and position updates.
 *
 * [applyState] is ignored while the controller is disabled via [disable].
 */
class AudioPlayer : PeriodicTask.TickListener, CountdownTimer.TimeListener {

    /**
     * Receives the time-formatted progress and the raw playback position.
     */
    interface ProgressListener {
        fun onTimeUpdated(time: String)
        fun onPositionChanged(position: Int)
    }

    /** Playback lifecycle transitions. */
    interface PlaybackListener {
        fun onPrepared()
        fun onPaused()
        fun onCompleted()
    }

    private var playbackListener: PlaybackListener? = null
    private var progressListener: ProgressListener? = null

    private val stateTimer = PeriodicTask(this)
    private val positionTimer = CountdownTimer(this)

    private var allowed = true
    private var currentSource: String? = null
    private val mediaPlayer = MediaPlayer().apply {
        setOnPreparedListener { onPrepared(this@AudioPlayer, this) }
        setOnCompletionListener { onCompleted(this@AudioPlayer, this) }
    }

    fun applyState(state: PlaybackState?, source: String?, listener: PlaybackListener) {
        if (!allowed) return

        when (state) {
            PlaybackState.READY -> {
                // String?.equals treats two nulls as equal, so the listener is swapped only when
                // the path changes. Re-sending the same source keeps the old listener and ignores
                // the one passed in.
                if (!source.equals(currentSource)) {
                    replaceListener(listener)
                }

                currentSource = source
                source?.let { prepareSource(it) }
            }

            // The state names the item's current condition, so it is inverted: a STARTED item is
            // paused and a PAUSED one resumed. Null and any other state do nothing.
            PlaybackState.STARTED -> pausePlayback()
            PlaybackState.PAUSED -> startPlayback()
            else -> Unit
        }
    }

    override fun onTick() {
        progressListener?.onPositionChanged(getPosition())
    }

    override fun onTimeUpdated(time: String) {
        progressListener?.onTimeUpdated(time)
    }

    fun prepareSource(source: String) {
        configureAttributes()
        // reset returns the player to its Idle state, which setDataSource requires, even if it was
        // playing another source.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(source)
        mediaPlayer.prepareAsync()
    }

    /**
     * Notifies the previous lifecycle listener of completion, resets the
     * timers and binds the new listener.
     */
    fun replaceListener(playbackListener: PlaybackListener) {
        this.playbackListener?.onCompleted()
        // The periodic task is stopped while the countdown is reset, the same pairing that
        // stopPlayback and completion use; pausePlayback instead stops both.
        stateTimer.stop()
        positionTimer.reset()
        this.playbackListener = playbackListener
    }

    private fun configureAttributes() {
        val attributes = AudioAttributes.Builder().apply {
            setUsage(AudioAttributes.USAGE_MEDIA)
            setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            setLegacyStreamType(AudioManager.STREAM_MUSIC)
        }.build()

        mediaPlayer.setAudioAttributes(attributes)
    }

    fun updatePosition(position: Int) {
        positionTimer.updateElapsed(position.toLong())
    }

    fun getPosition(): Int {
        return mediaPlayer.currentPosition
    }

    fun seekTo(progress: Int) {
        mediaPlayer.seekTo(progress)
    }

    /**
     * Reads duration metadata, in milliseconds, without touching the playing player. "183000"
     * yields 183000, while missing or non-numeric metadata, or any exception, yields 0. The
     * retriever is released in every case.
     */
    fun extractDuration(source: String): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(source)
            val rawLength = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)

            rawLength?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            0
        } finally {
            retriever.release()
        }
    }

    fun setPlaybackListener(listener: PlaybackListener) {
        playbackListener = listener
    }

    fun setProgressListener(listener: ProgressListener) {
        progressListener = listener
    }

    fun startPlayback() {
        mediaPlayer.start()
        // Resuming reports onPrepared, the same event a fresh preparation sends; there is no
        // separate resume callback.
        playbackListener?.onPrepared()

        stateTimer.start()
        positionTimer.start()
    }

    fun pausePlayback() {
        mediaPlayer.pause()
        playbackListener?.onPaused()

        stateTimer.stop()
        positionTimer.stop()
    }

    fun stopPlayback() {
        mediaPlayer.stop()
        playbackListener?.onCompleted()

        stateTimer.stop()
        positionTimer.reset()
    }

    fun release() {
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    fun disable() {
        allowed = false
        stopPlayback()
    }

    fun enable() {
        allowed = true
    }

    fun isCurrentSource(path: String?): Boolean {
        return path?.let { currentSource.equals(path) } ?: false
    }

    fun isPlaying(): Boolean {
        return try {
            // isPlaying throws IllegalStateException in some player states; that case is logged
            // and read as not playing.
            mediaPlayer.isPlaying
        } catch (e: IllegalStateException) {
            Timber.e(e)
            false
        }
    }

    companion object {
        /**
         * The parameter named mediaPlayer is the AudioPlayer, and player is the MediaPlayer. The
         * timers start before player.start().
         */
        fun onPrepared(mediaPlayer: AudioPlayer, player: MediaPlayer) {
            mediaPlayer.let {
                it.playbackListener?.onPrepared()
                it.stateTimer.start()
                it.positionTimer.start()
            }

            player.start()
        }

        fun onCompleted(mediaPlayer: AudioPlayer, player: MediaPlayer) {
            mediaPlayer.let {
                // Resetting returns the finished player to Idle, so the next prepareSource can set
                // a new data source.
                player.reset()
                it.playbackListener?.onCompleted()
                it.stateTimer.stop()
                it.positionTimer.reset()
            }
        }
    }
}
