/*
 * Spinner adapter over a list of strings with its own row layout. getView builds the closed
 * spinner row and getDropDownView builds the open list rows. Both go through getItemView, and the
 * adapter-wide flags dropDownMode and hideDivider are set just before each call. The call order
 * therefore decides which rows show a divider and an arrow.
 */
package ui.search.protocol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import br.com.timbrasil.valrobex.R

class ProtocolSpinnerAdapter(
    context: Context,
    resource: Int, objects: MutableList<String>
) : ArrayAdapter<String>(context, resource, objects) {
    private val inflater = LayoutInflater.from(context)
    private val layoutResId = resource
    private val items = objects
    /**
     * Set by getView and cleared inside getItemView by the first view built after it.
     */
    private var hideDivider = true

    var dropDownMode = false

    /**
     * Inflates a new view on every call and never reuses convertView.
     */
    fun getItemView(position: Int, parent: ViewGroup): View {
        val convertView = inflater.inflate(layoutResId, parent, false)

        val divider = convertView.findViewById<View>(R.id.dividerItemProtocol)
        val selected = convertView.findViewById<TextView>(R.id.item_selected_protocol)
        val arrow = convertView.findViewById<ImageView>(R.id.arrow_protocol_item)

        val item = items[position]

        // The safe call skips the text if the layout lacks this TextView.
        selected?.text = item

        // In the open list the arrow is flipped, and only the first row keeps it.
        if (dropDownMode) {
            arrow.scaleY = -1f
            if (position != 0) arrow.visibility = GONE
        }

        // The divider is hidden on the last item and on the first view built after getView
        if (position == items.size - 1 || hideDivider) {
            // Example with three items: getView hides its own divider and clears the flag.
            // Drop-down rows 0 and 1 then show a divider, and row 2 hides it as the last item.
            hideDivider = false
            divider.visibility = GONE
        }

        return convertView
    }

    /**
     * hideDivider is left as it is here, so drop-down rows depend on what earlier calls left
     * behind.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        dropDownMode = true
        return getItemView(position, parent)
    }

    /**
     * Resets both flags, so the closed spinner row has no divider and an unflipped arrow.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        hideDivider = true
        dropDownMode = false
        return getItemView(position, parent)
    }
}
