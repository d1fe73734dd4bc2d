/*
 * Spinner adapter that puts a hint row at position 0 ahead of the given strings, so the reported
 * count is one more than the list size. In the closed spinner, position 0 shows a freshly inflated
 * row whose TextView shows the hint. In the drop-down, position 0 is a zero-height TextView, so
 * the hint row takes no visible space. Every other position shows the item at position minus one.
 */
package feature.cancellation.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import feature.cancellation.R

class HintArrayAdapter(
    context: Context,
    private val viewResId: Int,
    private val textViewId: Int,
    list: List<String>,
    private val txtHint: String,
) : ArrayAdapter<String>(context, viewResId, textViewId, list) {

    override fun getCount(): Int = super.getCount() + 1

    // The hint row has no item, so position 1 gives item 0.
    override fun getItem(position: Int): String? = if (position == 0) null else super.getItem(position - 1)

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        if (position == 0) return createSpacerView()
        return getItemView(position, convertView, parent)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        if (position == 0) return getHintView(parent)
        return getItemView(position, convertView, parent)
    }

    private fun getItemView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // A recycled view is reused only when it is not a bare TextView, which keeps the drop-down
        // spacer from being filled as an item row; in every other case the row is inflated from
        // viewResId.
        val finalView = convertView
            ?.takeIf { it !is TextView }
            ?: LayoutInflater.from(context).inflate(viewResId, parent, false)
        finalView.findViewById<TextView>(textViewId).text = getItem(position)
        return finalView
    }

    /**
     * Inflated fresh on every call and convertView is ignored. Only the hint is set, so the text
     * stays empty and the hint shows.
     */
    private fun getHintView(parent: ViewGroup) =
        LayoutInflater
            .from(context)
            .inflate(viewResId, parent, false)
            .also { it.findViewById<TextView>(textViewId).hint = txtHint }

    private fun createSpacerView(): View {
        val paddingY = context.resources.getDimensionPixelSize(R.dimen.spacing_zero)
        return TextView(context).apply {
            setPadding(0, paddingY, 0, paddingY)
            height = 0
        }
    }
}
