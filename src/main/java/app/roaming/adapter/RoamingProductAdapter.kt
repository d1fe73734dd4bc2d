/*
 * Shows product offerings as cards with the offer's name, price and description. Tapping a card
 * sends the offer's id, name and price to the listener given to the constructor. They travel
 * through the lambda that onBindViewHolder hands to bind.
 */
package app.roaming.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.lanlevio.module.roaming.model.entity.ProductOfferingQualificationItem

class RoamingProductAdapter(
    val listener: (String, String, String) -> Unit
) : RecyclerView.Adapter<RoamingProductAdapter.RoamingProductViewHolder>() {

    private val items = mutableListOf<ProductOfferingQualificationItem>()

    /**
     * Replaces the content with a copy of the given list and rebinds all rows.
     */
    fun setItems(items: List<ProductOfferingQualificationItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RoamingProductViewHolder, position: Int) {
        // Forwards the three strings unchanged; the second one, named plantype here, carries the
        // offer's name.
        holder.bind(
            items[position]
        ) { id,
            plantype,
            price
            ->
            listener(id, plantype, price)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoamingProductViewHolder {
        val layout: View = LayoutInflater.from(parent.context).inflate(
            R.layout.roaming_product_card_view,
            parent, false
        )

        return RoamingProductViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class RoamingProductViewHolder(val rootView: View) :
        RecyclerView.ViewHolder(rootView) {


        fun bind(item: ProductOfferingQualificationItem, listener: (String, String, String) -> Unit) {
            rootView.findViewById<TextView>(R.id.name_package_roaming).text =
                item.offer.name

            rootView.findViewById<TextView>(R.id.value_package_roaming).text =
                item.offer.price

            rootView.findViewById<TextView>(R.id.description_package_roaming).text =
                item.offer.description

            // The click listener is set again on each bind, so a recycled card reports the item it
            // currently shows.
            rootView.setOnClickListener {
                this.onCardClick(listener, item, it)
            }
        }

        private fun onCardClick(
            listener: (String, String, String) -> Unit,
            item: ProductOfferingQualificationItem,
            it: View
        ) {
            listener(item.offer.id, item.offer.name, item.offer.price)
        }
    }
}
