/*
 * Shows one bucket as a plain title row, and a tap anywhere on the row hands that bucket to the
 * caller's callback. bind stores the bucket and callback, fixes the arrow angle, then sets the
 * title and the click listener. The row has no expand or collapse state.
 */
package app.invoicepayment.ui.bucket

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.barcode.binding.BarcodeBucketItemBinding
import com.valrobex.network.feature.app.invoicepayment.entity.Bucket

class BucketTitleViewHolder(val binding: BarcodeBucketItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val titleView: AppCompatTextView = binding.tvBucketTitle

    private var onClickOption: ((Bucket) -> Unit)? = null
    private var bucket: Bucket? = null

    fun bind(bucket: Bucket, onClickOption: (Bucket) -> Unit) {
        this.onClickOption = onClickOption
        this.bucket = bucket
        // The angle is set on every bind, so a recycled row always shows the arrow at the same 270
        // degrees.
        binding.ivItemArrow.rotation = 270f
        bindTitle(bucket, onClickOption)
    }

    private fun bindTitle(bucket: Bucket, onClickOption: (Bucket) -> Unit) {
        titleView.text = bucket.title
        binding.run {
            // The listener captures the bucket from this bind, so after a rebind a tap reports the
            // bucket shown now.
            root.setOnClickListener {
                onBucketClick(onClickOption, bucket, it)
            }
        }
    }

    private fun onBucketClick(onClickOption: (Bucket) -> Unit, bucket: Bucket, view: View?) {
        onClickOption(bucket)
    }
}
