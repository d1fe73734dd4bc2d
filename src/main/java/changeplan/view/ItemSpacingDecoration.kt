/*
 * Spaces the items of a RecyclerView so that each one sits centered in a slot one third of the
 * screen wide. For every item it computes an offset from the screen width and the item's declared
 * width. It then clears the matching margins on the item and writes the offset into the item's
 * rect through applyOffset. The first item gets the offset on its left and the last on its right;
 * middle items get half the offset on each side.
 */
package changeplan.view

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Offset that centers an item within a third of the screen width
        val offset = (getScreenWidth() / 6f).toInt() - view.layoutParams.width / 2

        // Position 0 is checked first, so a single item gets only the start offset and never the
        // end one. The casts require MarginLayoutParams and throw ClassCastException otherwise.
        when {
            parent.getChildAdapterPosition(view) == 0 -> {
                (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
                applyOffset(outRect, offset, EdgeSide.START)
            }
            parent.getChildAdapterPosition(view) == state.itemCount - 1 -> {
                (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
                applyOffset(outRect, offset, EdgeSide.END)
            }
            else -> {
                (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
                (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
                // With the example above, this gives 15 on the left and 15 on the right.
                applyOffset(outRect, offset / 2, EdgeSide.BOTH)
            }
        }
    }

    fun getScreenWidth(): Int {
        // Runs for every item each time offsets are computed, and returns the default display
        // width in pixels.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * Sets only the sides named by side. The other sides keep the zero that super wrote.
     */
    fun applyOffset(rect: Rect, width: Int, side: EdgeSide) {
        when (side) {
            EdgeSide.START -> rect.left = width
            EdgeSide.END -> rect.right = width
            EdgeSide.BOTH -> {
                rect.left = width
                rect.right = width
            }
        }
    }

    enum class EdgeSide {
        START,
        END,
        BOTH
    }
}
