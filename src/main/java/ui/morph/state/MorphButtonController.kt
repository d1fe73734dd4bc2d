/*
 * Drives a MorphButtonView through ButtonState values and calls its drawing and animation methods
 * as the state changes. The first draw from BEFORE_DRAW saves the view's initial state. If a morph
 * is requested before that, prepareDraw parks it in WAITING_PROGRESS, and draw starts it later. A
 * stop during a morph waits in WAITING_TO_STOP until advance turns it into STOPPED, and reset
 * returns the button to IDLE.
 */
package ui.morph.state

import android.graphics.Canvas
import android.os.Handler
import ui.morph.view.MorphButtonView

internal class MorphButtonController(private val view: MorphButtonView) {
    var state = ButtonState.BEFORE_DRAW
        private set

    fun advance() {
        // Any state other than WAITING_DONE or WAITING_TO_STOP, including IDLE or STOPPED, jumps
        // straight to PROGRESS.
        state = when (state) {
            // The done animation starts shortly after the state switches to DONE
            ButtonState.WAITING_DONE -> Handler().postDelayed({
                view.startDoneAnimation()
            }, 50).let { ButtonState.DONE }
            ButtonState.WAITING_TO_STOP -> ButtonState.STOPPED
            else -> ButtonState.PROGRESS
        }
    }

    fun reset() {
        view.isClickable = true
        view.restoreIdleState()
        state = ButtonState.IDLE
    }

    fun startMorph() {
        view.isClickable = false
        state = ButtonState.MORPHING
    }

    fun clearAndMorph() {
        view.prepareForMorph()
        view.isClickable = false
        view.setCompoundDrawables(null, null, null, null)
        state = ButtonState.MORPHING
    }

    fun draw(canvas: Canvas) {
        when (state) {
            ButtonState.IDLE -> {}
            // The first draw only records the initial state and switches to IDLE; nothing is
            // painted.
            ButtonState.BEFORE_DRAW -> {
                state = ButtonState.IDLE
                view.saveInitialState()
            }
            ButtonState.PROGRESS -> view.drawProgress(canvas)
            ButtonState.DONE -> view.drawDoneAnimation(canvas)
            // This is the deferred morph; the state stays WAITING_PROGRESS here until another call
            // changes it.
            ButtonState.WAITING_PROGRESS -> {
                view.saveInitialState()
                view.startMorphAnimation()
            }
            else -> {}
        }
    }

    /**
     * Morph and progress states stop their running animation before clearing; other states clear
     * nothing.
     */
    fun cancelAnimation() {
        when (state) {
            ButtonState.MORPHING_REVERT,
            ButtonState.WAITING_PROGRESS,
            ButtonState.WAITING_DONE -> {
                view.clearAnimations()
            }
            ButtonState.MORPHING -> {
                view.stopMorphAnimation()
                view.clearAnimations()
            }
            ButtonState.PROGRESS -> {
                view.stopProgressAnimation()
                view.clearAnimations()
            }
            else -> {}
        }
    }

    fun prepareDraw() {
        when(state) {
            // Before the first draw the morph cannot start yet, so draw is left to begin it.
            ButtonState.BEFORE_DRAW -> state = ButtonState.WAITING_PROGRESS
            ButtonState.IDLE -> view.startMorphAnimation()
            else -> {}
        }
    }

    fun stop() {
        state = when (state) {
            ButtonState.PROGRESS -> {
                view.stopProgressAnimation()
                ButtonState.STOPPED
            }
            // This stop is held until advance later turns it into STOPPED.
            ButtonState.WAITING_PROGRESS,
            ButtonState.MORPHING -> ButtonState.WAITING_TO_STOP
            else -> ButtonState.STOPPED
        }
    }

    fun isInProgress(): Boolean =
        state == ButtonState.PROGRESS || state == ButtonState.MORPHING || state == ButtonState.WAITING_PROGRESS
}
