/*
 * Spinner adapter that inflates a fresh row binding on every call and ignores convertView. getView
 * and getDropDownView set shared mode flags and then delegate to getRowView, so each row reflects
 * whichever call came last.
 */
package ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.ui.binding2.RecordProtocolSpinnerItemBinding

class DropdownAdapter(
    context: Context,
    resource: Int,
    objects: MutableList<String>
) : ArrayAdapter<String>(context, resource, objects) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items = objects
    private var dropDownMode = false
    /**
     * Starts true so the first row built hides its divider; getView sets it again and getRowView
     * clears it once used.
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
        val binding = RecordProtocolSpinnerItemBinding.inflate(inflater, group, false)
        val item = items[i]

        binding.itemSelectedRecordProtocol.text = item
        if (dropDownMode) {
            binding.arrowRecordProtocolItem.visibility = View.GONE
            // Row 0 keeps the layout's text color, while later dropdown rows turn black.
            if (i != 0) binding.itemSelectedRecordProtocol.setTextColor(Color.BLACK)
        }
        // Hidden on the last row and on the first row built after the flag was set; with three
        // items, a closed view followed by rows 0, 1 and 2 hides it on the closed view and row 2.
        if (i == (items.size - 1) || suppressDivider) {
            suppressDivider = false
            binding.dividerItemRecord.visibility = View.GONE
        }
        return binding.root
    }
}
