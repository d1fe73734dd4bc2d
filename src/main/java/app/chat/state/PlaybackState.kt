/*
 * Playback states an audio balloon saves between binds and passes to the player.
 */
package app.chat.state

enum class PlaybackState {
    READY,
    PAUSED,
    STARTED
}
