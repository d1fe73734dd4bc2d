/*
 * Builds spinner rows from a list of strings, inflating a fresh view on every call instead of
 * reusing convertView. getView and getDropDownView both go through buildView, and each first sets
 * the shared dropDownMode and firstRender flags, so the result of buildView depends on which of
 * them ran last. In drop-down mode the arrow is mirrored and kept only on the first row. The
 * divider is hidden on the last row and on the first view built after a getView call.
 */
package g.a0.a.protocol.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.resources2.ViewIds

class ProtocolSpinnerAdapter (context: Context, resource: Int, objects: MutableList<String>) : ArrayAdapter<String>(context,resource, objects) {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    private var dropDownMode = false
    private var layoutResId = resource
    private var items = objects
    private var firstRender = true
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        dropDownMode = true
        return buildView(position,parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Resetting firstRender here makes the view built by this call drop its divider; later
        // drop-down rows keep theirs unless they are last.
        firstRender = true
        dropDownMode = false
        return buildView(position,parent)
    }
    fun buildView(position: Int, parent: ViewGroup): View {
        var view = inflater.inflate(layoutResId, parent, false)
        val divider = view.findViewById<View>(ViewIds.dividerItemProtocol)
        val option = view.findViewById<TextView>(ViewIds.item_selected_protocol)
        val optionIcon = view.findViewById<ImageView>(ViewIds.arrow_protocol_item)
        // Position must be inside items; an out-of-range index throws.
        val itemOption = items[position]

        if(option != null) option.text = itemOption
        if(dropDownMode){
            // A scaleY of -1 flips the arrow vertically for every drop-down row, but rows after
            // the first then hide it.
            optionIcon.scaleY = -1f
            if(position != 0){
                optionIcon.visibility = View.GONE
            }
        }

        // Hides the divider on the last item and on the view built right after getView
        if(position == items.size - 1 || firstRender){
            firstRender = false
            divider.visibility = View.GONE
        }

        return view
    }
}
