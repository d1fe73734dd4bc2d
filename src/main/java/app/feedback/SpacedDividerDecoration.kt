/*
 * Draws the given drawable as a horizontal divider between adjacent RecyclerView rows, 24px below
 * each row and spanning the padded width.
 */
package app.feedback

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class SpacedDividerDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Only attached children are counted, so only on-screen rows get dividers. With zero or
        // one child, the loop is empty.
        val childCount = parent.childCount

        // Draw a divider 24px below every child except the last one
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Example: a child bottom of 300 with bottomMargin 8 gives top 332, and an intrinsic
            // height of 2 gives bottom 334.
            val top = child.bottom + params.bottomMargin + 24
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }

}
