/*
 * Spinner adapter over RoundedSpinnerItemBinding. Each call inflates a new row, and the mode flags
 * set by getView or getDropDownView steer getRowView, so how a row looks depends on the order of
 * calls.
 */
package ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.ui.binding2.RoundedSpinnerItemBinding

class SimpleListAdapter(
    context: Context,
    resource: Int,
    objects: MutableList<String>
) : ArrayAdapter<String>(context, resource, objects) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items = objects
    private var dropDownMode = false
    /**
     * True at construction, so the first row ever built has no divider, even when it is a dropdown
     * row.
     */
    private var suppressDivider = true

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        dropDownMode = true
        return getRowView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        suppressDivider = true
        dropDownMode = false
        return getRowView(position, parent)
    }

    fun getRowView(i: Int, group: ViewGroup): View {
        val binding = RoundedSpinnerItemBinding.inflate(inflater, group, false)
        val item = items[i]

        binding.tvItemSelected.text = item
        // Dropdown rows drop the arrow, and only rows after index 0 are forced to black text.
        if (dropDownMode) {
            binding.arrowItem.visibility = View.GONE
            if (i != 0) binding.tvItemSelected.setTextColor(Color.BLACK)
        }
        // With two items, getView for the closed spinner consumes the flag; dropdown row 0 then
        // shows its divider and row 1, the last, hides it.
        if (i == (items.size - 1) || suppressDivider) {
            suppressDivider = false
            binding.dividerItemRecord.visibility = View.GONE
        }
        return binding.root
    }
}
