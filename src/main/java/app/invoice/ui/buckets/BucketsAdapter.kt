/*
 * Shows a list of buckets in a RecyclerView, with each row either expandable or an action row
 * depending on the bucket's openWith value. getItemViewType picks the type, and onCreateViewHolder
 * turns it into the matching holder. onBindViewHolder hands each holder its bucket and only the
 * callbacks that holder uses. The adapter keeps the list it was given and has no method to replace
 * it.
 */
package app.invoice.ui.buckets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.barcode.binding.BarcodeBucketItemBinding
import app.invoicepayment.ui.bucket.BucketTitleViewHolder
import app.invoicepayment.ui.bucket.BucketViewHolder
import com.valrobex.network.feature.app.invoicepayment.entity.Bucket
import com.valrobex.network.feature.app.invoicepayment.entity.Option

class BucketsAdapter(
    private val bucketsList: List<Bucket>,
    private val onClickOption: (title: String, option: Option) -> Unit,
    private val onClickBucketExpand: (position: Int, title: String) -> Unit,
    private val onClickBucketAction: (bucket: Bucket) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = bucketsList.size

    override fun getItemViewType(position: Int): Int {
        // The comparison ignores case, so "expandable" or "Expandable" both select
        // TYPE_EXPANDABLE. A null openWith or any other text yields TYPE_ACTION.
        return if (bucketsList[position].openWith?.uppercase() == "EXPANDABLE") {
            TYPE_EXPANDABLE
        } else {
            TYPE_ACTION
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bucket = bucketsList[position]
        // The holder's class, set in onCreateViewHolder, decides which bind runs. A holder of any
        // other type is left unbound.
        when (holder) {
            is BucketViewHolder -> holder.bind(bucket, onClickOption, onClickBucketExpand)
            is BucketTitleViewHolder -> holder.bind(bucket, onClickBucketAction)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both view types inflate the same item layout, and only the holder class wrapped around
        // it differs.
        val binding = BarcodeBucketItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Any viewType other than TYPE_EXPANDABLE, including TYPE_ACTION, produces a
        // BucketTitleViewHolder.
        return if (viewType == TYPE_EXPANDABLE) {
            BucketViewHolder(binding = binding)
        } else {
            BucketTitleViewHolder(binding = binding)
        }
    }

    /**
     * The two constants only need to differ from each other, because getItemViewType produces them
     * and onCreateViewHolder is the only place that reads them.
     */
    companion object {
        private const val TYPE_EXPANDABLE = 1
        private const val TYPE_ACTION = 2
    }
}
