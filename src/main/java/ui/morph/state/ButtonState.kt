/*
 * Phases that MorphButtonController moves a morphing button through.
 */
package ui.morph.state

enum class ButtonState {
    BEFORE_DRAW,
    IDLE,
    MORPHING,
    MORPHING_REVERT,
    WAITING_PROGRESS,
    PROGRESS,
    WAITING_DONE,
    DONE,
    WAITING_TO_STOP,
    STOPPED
}
