/*
 * Draws a horizontal bar split into colored segments. Callers queue segments with addChild, then
 * call render, which turns each queued item into a child View weighted by its fraction of the bar.
 * Because weightSum is fixed at 1, the weights are shares of the full width, and any width they
 * leave over shows the bar's own background. clearList drops both the child views and the queue,
 * so a redraw goes clearList, then addChild calls, then render.
 */
package com.lanlevio.module.shared.util.uicomponent.customprogress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.UIUtil

import androidx.core.content.ContextCompat

import app.resources2.ColorResources
import app.resources2.DrawableIds

class ConsumptionSeekBar : LinearLayout {
    /**
     * Queued segments; render removes non-positive ones from this list in place.
     */
    private var mProgressItemsList: ArrayList<ProgressItem>

    /**
     * The three constructors repeat this setup without chaining, so a change must be made in each.
     * Forcing left to right keeps the first segment on the left in right-to-left locales. The
     * background is picked once, from ProfileManagerFamily.isFamily() at construction.
     */
    constructor(context: Context) : super(context) {
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        mProgressItemsList = ArrayList()
        weightSum = 1f

        if (ProfileManagerFamily.isFamily()) {
            background =
                ContextCompat.getDrawable(context, DrawableIds.bg_consuption_seekbar)
        } else {
            background =
                ContextCompat.getDrawable(context, DrawableIds.bg_consuption_seekbar_blue)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        mProgressItemsList = ArrayList()
        weightSum = 1f

        if (ProfileManagerFamily.isFamily()) {
            background =
                ContextCompat.getDrawable(context, DrawableIds.bg_consuption_seekbar)
        } else {
            background =
                ContextCompat.getDrawable(context, DrawableIds.bg_consuption_seekbar_blue)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        mProgressItemsList = ArrayList()
        weightSum = 1f

        if (ProfileManagerFamily.isFamily()) {
            background =
                ContextCompat.getDrawable(context, DrawableIds.bg_consuption_seekbar)
        } else {
            background =
                ContextCompat.getDrawable(context, DrawableIds.bg_consuption_seekbar_blue)
        }
    }

    /**
     * Only queues the segment; nothing shows until render. A percentage of 0.25 means a quarter of
     * the width, and colorRes is a color resource id.
     */
    fun addChild(progressPercentage: Float, colorRes: Int) {
        val progressItem = ProgressItem()
        progressItem.progressItemPercentage = progressPercentage
        progressItem.color = colorRes
        mProgressItemsList.add(progressItem)
    }

    /**
     * render only adds views, so calling this first keeps a redraw from placing new segments
     * beside the old ones.
     */
    fun clearList() {
        removeAllViews()
        mProgressItemsList.clear()
    }

    @Synchronized
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun render() {
        // Pruning first means the single-item and first/end checks count only visible segments:
        // items 0.4, 0 and 0.6 render as two segments, first and end.
        mProgressItemsList.removeAll { progressItem: ProgressItem -> progressItem.progressItemPercentage <= 0 }

        if (mProgressItemsList.size > 0) {
            // One segment has no first or end neighbour, so it takes its own drawable.
            if (mProgressItemsList.size == 1) {
                val progressItem = mProgressItemsList[0]
                val view = View(context)
                // Width 0 lets the weight alone set the size: with weightSum 1, a weight of 0.3
                // gets 30% of the width.
                view.layoutParams = LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    progressItem.progressItemPercentage
                )
                view.background = UIUtil.getColoredDrawable(
                    context,
                    DrawableIds.bg_consuption_seekbar_only,
                    progressItem.color
                )
                addView(view)
            } else {
                for (i in mProgressItemsList.indices) {
                    val progressItem = mProgressItemsList[i]
                    val view = View(context)
                    view.layoutParams = LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        progressItem.progressItemPercentage
                    )

                    // Only the outer segments use end drawables; middle segments get a flat fill
                    // color.
                    if (i == 0) {
                        view.background =
                            UIUtil.getColoredDrawable(
                                context,
                                DrawableIds.bg_consuption_seekbar_first, progressItem.color
                            )
                    } else if (i == mProgressItemsList.size - 1) {
                        view.background =
                            UIUtil.getColoredDrawable(
                                context,
                                DrawableIds.bg_consuption_seekbar_end, progressItem.color
                            )
                    } else {
                        view.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                progressItem.color
                            )
                        )
                    }
                    addView(view)
                }
            }
        }
    }

    companion object {
        val colorList = arrayOf(
            ColorResources.colorDarkBlue,
            ColorResources.colorGreen,
            ColorResources.colorYellowDependent,
            ColorResources.colorOrange,
            ColorResources.colorPink,
            ColorResources.colorLightSkyBlue,
            ColorResources.dodgeBlue,
            ColorResources.purpleHeart,
            ColorResources.carnation,
            ColorResources.lemon
        )
    }
}
