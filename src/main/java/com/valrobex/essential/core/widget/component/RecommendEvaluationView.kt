/*
 * A 0 to 10 recommendation scale made of eleven clickable blocks, each a RelativeLayout with a
 * TextView label. blockIds and textIds are parallel arrays, and the array index is the score.
 * Clicking a block stores its index in value, restores every block to its unselected style,
 * highlights the chosen block and then tells the listener. setEnable dims the title and blocks and
 * toggles disableView, but it leaves the click listeners attached and the current value unchanged.
 */
package com.valrobex.essential.core.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.resources3.Colors
import app.resources3.DrawableIds
import app.essential.core.res.LayoutIds
import app.resources3.ViewIds

class RecommendEvaluationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    var value: Int = 0
        private set

    private var active: Boolean = false
    private var listener: RecommendEvaluationListener? = null

    private val titleView: TextView by lazy { findViewById<TextView>(ViewIds.title_recommend_evalutaion) }
    private val disableView: View by lazy { findViewById<View>(ViewIds.view_disable) }

    /**
     * The order is significant: position i must match the i-th entry of textIds and the index
     * cases in highlightBlock and resetBlockStyles, because the index becomes the selected value.
     */
    private val blockIds: Array<Int> = arrayOf(
            ViewIds.block_zero,
            ViewIds.block_first,
            ViewIds.block_secound,
            ViewIds.block_third,
            ViewIds.block_fourth,
            ViewIds.block_fifth,
            ViewIds.block_sixth,
            ViewIds.block_seventh,
            ViewIds.block_eight,
            ViewIds.block_nineth,
            ViewIds.block_tenth
    )

    private val textIds: Array<Int> = arrayOf(
            ViewIds.tv_zero,
            ViewIds.tv_first,
            ViewIds.tv_secound,
            ViewIds.tv_third,
            ViewIds.tv_fourth,
            ViewIds.tv_fifth,
            ViewIds.tv_sixth,
            ViewIds.tv_seventh,
            ViewIds.tv_eight,
            ViewIds.tv_nineth,
            ViewIds.tv_tenth
    )

    init {
        inflate(context, LayoutIds.recommend_evaluation_view, this)
        // Runs after inflation so findViewById finds the blocks. The listeners are bound before
        // setEnable(false), and setEnable never removes them.
        bindBlockListeners()
        setEnable(false)
    }

    private fun onBlockClicked(value: Int, view: View) {
        setOnClickBlock(value)
    }

    /**
     * A null argument does nothing, leaving value, styles and listener untouched. Its only caller,
     * onBlockClicked, always passes a non-null index.
     */
    private fun setOnClickBlock(valueSelect: Int?) {
        valueSelect?.let {
            value = it
            // Resetting first removes the previous highlight. For example, choosing 7 after 2
            // gives block 2 back its plain top background before block 7 gets the bottom pressed
            // drawable.
            resetBlockStyles()
            highlightBlock(it)
            listener?.onValueSelected()
        }
    }

    // Blocks 0-5 form the top row and 6-10 the bottom row; the corner blocks use rounded backgrounds.
    fun highlightBlock(selected: Int) {
        // selected must be between 0 and 10. Any other index throws ArrayIndexOutOfBoundsException
        // at this lookup.
        val root = findViewById<RelativeLayout>(this.blockIds[selected])
        val textView = findViewById<TextView>(textIds[selected])
        textView.setTextColor(ContextCompat.getColor(context, Colors.colorWhite))
        when (selected) {
            0 -> setBlockBackground(root, DrawableIds.button_recommend_left_top_pressed)
            1, 2, 3, 4 -> setBlockBackground(root, DrawableIds.button_recommend_top_pressed)
            5 -> setBlockBackground(root, DrawableIds.button_recommend_right_top_pressed)
            6 -> setBlockBackground(root, DrawableIds.button_recommend_left_bottom_pressed)
            7, 8, 9 -> setBlockBackground(root, DrawableIds.button_recommend_bottom_pressed)
            10 -> setBlockBackground(root, DrawableIds.button_recommend_right_bottom_pressed)
        }
    }

    fun setBlockBackground(view: View, drawableId: Int) {
        // The drawable is loaded again from resources on every call, with no theme.
        view.background = ResourcesCompat.getDrawable(resources, drawableId, null)
    }

    fun setEvaluationListener(listener: RecommendEvaluationListener): RecommendEvaluationView {
        this.listener = listener
        return this
    }

    fun bindBlockListeners() {
        // forEachIndexed passes the array position as the score, so the block with
        // ViewIds.block_third reports 3.
        this.blockIds.forEachIndexed { index, integer ->
            run {
                val view = findViewById<RelativeLayout>(integer)
                view.setOnClickListener { onBlockClicked(index, it) }
            }
        }
    }

    fun resetBlockStyles() {
        // Covers all eleven indices with the same row and corner mapping as highlightBlock, but
        // uses the unpressed drawables and silver text.
        for (i in 0..this.blockIds.size - 1) {
            val root = findViewById<RelativeLayout>(this.blockIds[i])
            val textView = findViewById<TextView>(textIds[i])
            textView.setTextColor(ContextCompat.getColor(context, Colors.silverRecommend))
            when (i) {
                0 -> setBlockBackground(root, DrawableIds.button_recommend_left_top)
                1, 2, 3, 4 -> setBlockBackground(root, DrawableIds.button_recommend_top)
                5 -> setBlockBackground(root, DrawableIds.button_recommend_right_top)
                6 -> setBlockBackground(root, DrawableIds.button_recommend_left_bottom)
                7, 8, 9 -> setBlockBackground(root, DrawableIds.button_recommend_bottom)
                10 -> setBlockBackground(root, DrawableIds.button_recommend_right_bottom)
            }
        }
    }

    fun setAlpha(value: Boolean) {
        // titleView is set to the same alpha on every pass, so the result equals setting it once.
        // The dimmed level is 0.4 for the title and for each block.
        blockIds.forEach({
            val block = findViewById<RelativeLayout>(it)
            if (value) {
                titleView.alpha = 1f
                block.alpha = 1f
            } else {
                titleView.alpha = 0.4f
                block.alpha = 0.4f
            }
        })
    }

    /**
     * active is stored here, but value and the highlighted block are kept, so re-enabling shows
     * the earlier choice.
     */
    fun setEnable(value: Boolean) {
        this.active = value
        setAlpha(value)
        if (value)
            disableView.visibility = View.GONE
        else
            disableView.visibility = View.VISIBLE
    }

    interface RecommendEvaluationListener {
        fun onValueSelected()
    }
}
