/*
 * Binds a list of customer combo products into RecyclerView cards, one per product. Each row is
 * inflated from a card layout and filled by the view holder according to the product's license
 * type. Tapping a row's details text reports that row's position to the caller-supplied callback.
 */
package app.zalvilio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrobex.model.profile.domain.CustomerComboProduct
import com.lanlevio.module.shared.util.StringUtil

/**
 * comboProducts is a var that is read on each bind and count, but assigning a new list does not
 * notify the adapter by itself.
 */
class ComboProductAdapter(
    private val mContext: Context,
    var comboProducts: List<CustomerComboProduct>,
    val callback:  (Int ) ->  Unit,
) : RecyclerView.Adapter<ComboProductAdapter.ComboProductViewHolder>(){
    override fun onCreateViewHolder(viewHolder: ViewGroup, viewType: Int): ComboProductViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(mContext).inflate(br.com.timbrasil.valrobex.R.layout.card_combo_product, viewHolder, false)
        return ComboProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        return comboProducts.size
    }

    override fun onBindViewHolder(holder: ComboProductViewHolder, position: Int) {
        holder.bind(comboProducts[position], mContext)
        // The complex item group is hidden on every bind, so no row in this list shows it.
        holder.itemView.findViewById<Group>(app.resources.ViewIds.complexItemGroup).visibility = View.GONE
        holder.itemView.findViewById<TextView>(app.resources.ViewIds.textViewSeeDetails).apply {
            setOnClickListener {
                // position is captured when the row is bound, so the callback receives the index
                // from that bind, e.g. 2 for the third product.
                callback(position)
            }
        }
    }

    /**
     * Looks up the card's views once when the holder is created, so bind only assigns values.
     */
    class ComboProductViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val productName: TextView = itemView.findViewById(app.resources.ViewIds.textViewProductName)
        val installationCode: TextView = itemView.findViewById(app.resources.ViewIds.textViewInstalationCode)
        val comboTitle: TextView = itemView.findViewById(app.resources.ViewIds.textViewComboTittle)
        val comboImage: ImageView = itemView.findViewById(app.resources.ViewIds.imageViewCombo)
        val gsmText: TextView = itemView.findViewById(app.resources.ViewIds.textViewGSM)

        fun bind(data: CustomerComboProduct, context: Context) {
            // License types "1", "2" and "4" each pick a title, icon and number format, and any
            // other value falls to the else branch. Only the "1" branch touches the GSM text,
            // making it visible and showing the phone-masked installation code.
            when (data.licenseType) {
                "1" -> {
                    comboTitle.text = "TIM MOVEL"
                    gsmText.visibility = View.VISIBLE
                    gsmText.text = StringUtil.addPhoneMask(data.productInstallationCode)
                    comboImage.setImageDrawable(ContextCompat.getDrawable(context, br.com.timbrasil.valrobex.R.drawable.ic_movel))
                    installationCode.text = String.format(context.getString(br.com.timbrasil.valrobex.R.string.convergency_product_number), data.productInstallationCode)
                    productName.text = data.productName
                }
                "2" -> {
                    comboTitle.text = "TIM FIXO"
                    comboImage.setImageDrawable(ContextCompat.getDrawable(context, br.com.timbrasil.valrobex.R.drawable.ic_voz_fixo))
                    // Unlike the other branches, this number is built from a literal prefix and
                    // the international phone mask instead of the string resource.
                    installationCode.text = "Número: ${StringUtil.addInternationalPhoneMask(data.productInstallationCode)}"
                    productName.text = data.productName
                }
                "4" -> {
                    comboTitle.text = "TIM LIVE ULTRAFIBRA"
                    comboImage.setImageDrawable(ContextCompat.getDrawable(context, br.com.timbrasil.valrobex.R.drawable.ic_fibra))
                    installationCode.text = String.format(context.getString(br.com.timbrasil.valrobex.R.string.convergency_product_number), data.productInstallationCode)
                    productName.text = data.productName
                }
                else -> {
                    comboTitle.text = "TIM LIBERTY"
                    comboImage.setImageDrawable(ContextCompat.getDrawable(context, br.com.timbrasil.valrobex.R.drawable.ic_fibra))
                    installationCode.text = String.format(context.getString(br.com.timbrasil.valrobex.R.string.convergency_product_number), data.productInstallationCode)
                    productName.text = data.productName
                }
            }
        }
    }
}
