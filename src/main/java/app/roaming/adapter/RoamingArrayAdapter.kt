/*
 * Lists CountryPresentation entries for a spinner-style picker. The closed view always inflates a
 * fixed selected-item layout, while dropdown rows inflate the layout id given to the constructor.
 * Both paths reuse convertView and keep a DropdownViewHolder in the view's tag, and both show the
 * entry's name.
 */
package app.roaming.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.R
import app.roaming.presentation.CountryPresentation

open class RoamingArrayAdapter(
    context: Context,
    private val resource: Int,
    private val originalItems: List<CountryPresentation>
) : ArrayAdapter<CountryPresentation>(context, resource, originalItems) {

    /**
     * Caches the label lookup; if the inflated layout has no view with that id, textView is null
     * and no text is set.
     */
    private class DropdownViewHolder(view: View?) {
        val textView: TextView? =
            view?.findViewById(R.id.txSelneNixDropdownItem)
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    /**
     * Counts originalItems, the same list handed to ArrayAdapter.
     */
    override fun getCount(): Int {
        return originalItems.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: View
        val viewHolder: DropdownViewHolder

        if (convertView == null) {
            itemView = LayoutInflater.from(context)
                .inflate(resource, parent, false)

            viewHolder = DropdownViewHolder(itemView)
            itemView.tag = viewHolder
        } else {
            itemView = convertView
            // The cast assumes every recycled view came from this adapter with a
            // DropdownViewHolder stored in its tag.
            viewHolder = convertView.tag as DropdownViewHolder
        }

        viewHolder.textView?.text = getItem(position)?.name

        return itemView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: View
        val viewHolder: DropdownViewHolder

        if (convertView == null) {
            // Inflates the fixed layout rather than resource, so the closed view can look
            // different from the dropdown rows.
            itemView = LayoutInflater.from(context)
                .inflate(
                    R.layout.alter_banking_profile_dropdown_selected_item,
                    parent,
                    false
                )

            viewHolder = DropdownViewHolder(itemView)
            itemView.tag = viewHolder
        } else {
            itemView = convertView
            viewHolder = convertView.tag as DropdownViewHolder
        }

        viewHolder.textView?.text = getItem(position)?.name

        return itemView
    }
}
