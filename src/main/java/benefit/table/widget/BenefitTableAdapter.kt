/*
 * Shows a list of benefits as a RecyclerView table in which each row inflates one card layout and
 * fills its four text columns from one item's four tags. Rows are read from the public benefits
 * list, so a caller that assigns a new list must then notify the adapter itself, because nothing
 * here does.
 */
package benefit.table.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.timbrasil.valrobex.R
import com.valrobex.data.entity.unlimitedservice.BucketVariableBenefit

class BenefitTableAdapter(
    variableBenefit: List<BucketVariableBenefit>
) : RecyclerView.Adapter<BenefitTableAdapter.BenefitViewHolder>() {

    var benefits: List<BucketVariableBenefit> = variableBenefit

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BenefitViewHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.card_benefit_table_widget_item, viewGroup, false)
        return BenefitViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: BenefitViewHolder, position: Int) {

        // Tags fill the columns from left to right; a null tag clears that column's text.
        viewHolder.descriptionLeft.text = benefits[position].tag1
        viewHolder.descriptionCenterLeft.text = benefits[position].tag2
        viewHolder.descriptionCenterRight.text = benefits[position].tag3
        viewHolder.descriptionRight.text = benefits[position].tag4
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    /**
     * Looks up the four column views once per inflated row, so binding only has to set text.
     */
    class BenefitViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val descriptionLeft: TextView = v.findViewById(R.id.description_left_card_benefit_table)
        val descriptionCenterLeft: TextView = v.findViewById(R.id.description_center_left_card_benefit_table)
        val descriptionCenterRight: TextView = v.findViewById(R.id.description_center_right_card_benefit_table)
        val descriptionRight: TextView = v.findViewById(R.id.description_right_card_benefit_table)
    }
}
