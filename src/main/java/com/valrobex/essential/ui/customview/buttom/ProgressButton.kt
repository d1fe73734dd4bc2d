package com.valrobex.essential.ui.customview.buttom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Button with a label and a progress state. setLayout gives the labels of its states: the
 * not-yet-allowed (disabled) text, the text shown while loading and the text of the enabled
 * button. The click listener runs only while the button is enabled (normal or white).
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    enum class State { NORMAL, WHITE, DISABLED, LOADING }

    private val label = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }
    private val progress = ProgressBar(context).apply { visibility = GONE }
    private val shape = GradientDrawable().apply { cornerRadius = 24 * resources.displayMetrics.density }

    private var nonAuthorizedText = ""
    private var loadingText = ""
    private var authorizedText = ""
    private var listener: (() -> Unit)? = null

    /** The label the button shows now. */
    val text: CharSequence
        get() = label.text

    var state = State.NORMAL
        private set

    init {
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        background = shape
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        super.setOnClickListener { if (state == State.NORMAL || state == State.WHITE) listener?.invoke() }
        setNormal()
    }

    fun setLayout(
        nonAuthorizedText: String,
        loadingText: String = nonAuthorizedText,
        authorizedText: String = nonAuthorizedText
    ) {
        this.nonAuthorizedText = nonAuthorizedText
        this.loadingText = loadingText
        this.authorizedText = authorizedText
        show(state)
    }

    fun setProgressButtonClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setNormal() = show(State.NORMAL)

    fun setWhite() = show(State.WHITE)

    fun setDisabled() = show(State.DISABLED)

    fun setLoading() = show(State.LOADING)

    private fun show(newState: State) {
        state = newState
        isEnabled = newState == State.NORMAL || newState == State.WHITE
        progress.visibility = if (newState == State.LOADING) VISIBLE else GONE
        label.visibility = if (newState == State.LOADING) INVISIBLE else VISIBLE
        label.text = when (newState) {
            State.DISABLED -> nonAuthorizedText
            State.LOADING -> loadingText
            else -> authorizedText
        }
        val blue = Color.rgb(0x1E, 0x5B, 0xC6)
        when (newState) {
            State.WHITE -> { shape.setColor(Color.WHITE); shape.setStroke(2, blue); label.setTextColor(blue) }
            State.DISABLED -> { shape.setColor(Color.rgb(0xC7, 0xC7, 0xC7)); shape.setStroke(0, 0); label.setTextColor(Color.WHITE) }
            else -> { shape.setColor(blue); shape.setStroke(0, 0); label.setTextColor(Color.WHITE) }
        }
    }
}
