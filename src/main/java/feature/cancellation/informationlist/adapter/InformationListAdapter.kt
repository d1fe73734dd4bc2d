/*
 * Shows a fixed list of Options in a RecyclerView, one CancelListItemBinding row per option, with
 * the option's name as the title and its text as the body. The list is taken once in the
 * constructor, so the row count is its size and each position binds the option at that same index.
 */
package feature.cancellation.informationlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cancellation.databinding.CancelListItemBinding
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Options

class InformationListAdapter (private val informationList: List<Options>) : RecyclerView.Adapter<InformationListAdapter.InformationViewHolder>(){

    class InformationViewHolder(val cancelView:CancelListItemBinding):RecyclerView.ViewHolder(cancelView.root){
        fun bind(data: Options) {
           cancelView.titleList.text = data.name
           cancelView.textList.text = data.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationViewHolder {
       // attachToRoot is false because RecyclerView attaches the row to its parent itself.
       val binding =CancelListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InformationViewHolder(binding)
    }

    override fun getItemCount(): Int {
    return informationList.size
    }

    override fun onBindViewHolder(holder: InformationViewHolder, position: Int) {
        val option = informationList[position]
        holder.bind(option)
    }


}
