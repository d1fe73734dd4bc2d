/*
 * A compound view that wraps a button and a progress bar taken from an inflated layout. Button
 * clicks go to an optional listener. The enable property only swaps the button's background
 * between the active and disabled drawables. setLoading switches between showing the spinner and
 * showing the button's label. The view starts out disabled.
 */
package com.valrobex.essential.core.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.essential.core.base.R

class ButtonEvaluationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must run before the later init block, because the lazy view lookups first happen there and
     * need the inflated layout.
     */
    init { inflate(context, R.layout.button_evaluation_view, this) }

    private var evaluationListener: OnEvaluationListener? = null
    /**
     * False only changes the look, so clicks still reach the listener.
     */
    var enable: Boolean = false
        set(value) {
            field = value
            setAlpha(value)
        }

    private val progressBarEvaluation: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progressbar_evaluation) }
    private val buttonEvaluation: Button by lazy { findViewById<Button>(R.id.button_evaluation) }

    init {
        bindClickListener()
        enable = false
    }

    /**
     * Returns this so that calls can be chained.
     */
    fun setEvaluationListener(listener: OnEvaluationListener) : ButtonEvaluationView {
        evaluationListener = listener
        return this
    }

    fun bindClickListener() {
        // The listener is read at click time, so one set after construction still gets clicks.
        buttonEvaluation.setOnClickListener { evaluationListener?.onEvaluate() }
    }

    fun setAlpha(isActive: Boolean) {
        if (isActive) {
            buttonEvaluation.setBackgroundResource(R.drawable.button_evaluation)
        } else {
            buttonEvaluation.setBackgroundResource(R.drawable.button_evaluation_disable)
        }
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBarEvaluation.visibility = View.VISIBLE
            // The label is blanked so the spinner shows alone. Ending the load always restores the
            // evaluation string, not any earlier text.
            buttonEvaluation.text = ""
        } else {
            progressBarEvaluation.visibility = View.GONE
            buttonEvaluation.text = resources.getString(R.string.evaluation)
        }
    }

    interface OnEvaluationListener{
        fun onEvaluate()
    }

}
