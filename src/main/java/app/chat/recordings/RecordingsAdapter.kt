/*
 * Shows customer recordings in a RecyclerView. Each row shows the URL of the item's first
 * attachment as its title and that attachment's formatted date under "Solicitação: ". The button
 * uses the same text on every row. The inner view holder reads the adapter's buttonText and
 * listener, and a tap passes the attachment URL to the listener.
 */
package app.chat.recordings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.selnetro.binding.RecordItemBinding
import app.text.formatDate
import com.valrobex.network.feature.selnetro.model.CustomersRecordingsResponse

class RecordingsAdapter(
    private var list: List<CustomersRecordingsResponse>,
    private val buttonText: String,
    private val listener: (url: String?) -> Unit
) : RecyclerView.Adapter<RecordingsAdapter.RecordingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingViewHolder {
        val binding = RecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordingViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class RecordingViewHolder(private val binding: RecordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CustomersRecordingsResponse) {
            binding.button.text = buttonText
            // Only the first attachment is used; an empty attachment list leaves the fields blank.
            val attachment = item.attachment.firstOrNull()
            val url = attachment?.url
            binding.title.text = url ?: ""
            // With no attachment, the subtitle still shows the "Solicitação: " prefix followed by
            // nothing.
            val dateToShow = attachment?.let { it.attachmentDate.formatDate() }
            binding.subtitle.text = "Solicitação: ${dateToShow ?: ""}"
            binding.button.setOnClickListener {
                // The listener gets an empty string, not null, when there is no attachment.
                listener(attachment?.url ?: "")
            }
        }
    }

    companion object
}
