/*
 * A star-rating widget that starts disabled and dimmed. setEnable switches the bar's enabled state
 * and, through setAlpha, the opacity of the bar and the title together. Every rating change
 * truncates the float rating to an Int stored in value and then notifies the listener, which has
 * to read value itself.
 */
package com.valrobex.essential.core.widget.component

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.essential.core.res.LayoutIds
import app.resources3.ViewIds

class RatingEvaluationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    var value: Int = 0
        private set
    private var active: Boolean = false
    var listener: RatingEvaluationListener? = null

    private val container: ConstraintLayout by lazy { findViewById<ConstraintLayout>(ViewIds.cv_rating_evalutaion) }
    private val ratingBar: RatingBar by lazy { findViewById<RatingBar>(ViewIds.rating_evalutaion) }
    private val titleView: TextView by lazy { findViewById<TextView>(ViewIds.title_rating_evalutaion) }

    init {
        inflate(context, LayoutIds.rating_evaluation_view, this)
        bindRatingBarListener()
        // Starts disabled, so the bar ignores touches and stays dimmed until a caller enables it.
        setEnable(false)
    }

    private fun onRatingBarChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // toInt truncates toward zero, so a rating of 3.5 stars is stored as 3.
        this.value = rating.toInt()
        listener?.onRatingChanged()
    }

    fun bindRatingBarListener() {
        // fromUser is not checked, so ratings set from code also update value and call the
        // listener.
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> onRatingBarChanged(ratingBar, rating, fromUser) }
    }

    /**
     * This is a Boolean overload, separate from View.setAlpha(Float). false gives the bar 0.9 and
     * the title 0.4, so the title fades much more than the stars.
     */
    fun setAlpha(value: Boolean) {
        if (value) {
            ratingBar.alpha = 1f
            titleView.alpha = 1f
        } else {
            ratingBar.alpha = 0.9f
            titleView.alpha = 0.4f
        }
    }

    fun setEnable(value: Boolean) {
        this.active = value
        this.ratingBar.isEnabled = value
        setAlpha(value)
    }

    interface RatingEvaluationListener {
        fun onRatingChanged()
    }
}
