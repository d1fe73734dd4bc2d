/*
 * Shows one bucket as a collapsible header: tapping the header cell toggles a nested list of its
 * options and turns the arrow between 0 and -180 degrees. bind first resets the row to collapsed,
 * then installs the header listener and fills the title and option list. Whether the row is open
 * is read from the nested list's visibility and is not stored anywhere else. On expanding, the
 * caller gets the list's bottom edge and the title. Option taps go through OptionsAdapter, which
 * also receives the bucket title.
 */
package app.invoicepayment.ui.bucket

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.barcode.binding.BarcodeBucketItemBinding
import app.invoice.ui.buckets.OptionsAdapter
import app.text.onLaidOut
import com.valrobex.network.feature.app.invoicepayment.entity.Bucket
import com.valrobex.network.feature.app.invoicepayment.entity.Option

class BucketViewHolder(val binding: BarcodeBucketItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val optionsList: RecyclerView = binding.rvOptions
    private val arrowView: AppCompatImageView = binding.ivItemArrow
    private val bucketCell: ConstraintLayout = binding.bucketCell
    private val titleView: AppCompatTextView = binding.tvBucketTitle

    fun bind(
        bucket: Bucket,
        onClickOption: (optionNumber: String, option: Option) -> Unit,
        onClickBucket: (bottom: Int, title: String) -> Unit
    ) = with(binding) {
        // The row starts collapsed because the holder may come from an expanded row, and
        // onHeaderClick decides between open and closed from this visibility.
        optionsList.visibility = View.GONE
        // A running 150 ms arrow animation is cancelled first so that it cannot finish after the
        // reset and leave the arrow turned.
        arrowView.animate().cancel()
        arrowView.rotation = 0f
        setupHeaderClick(onClickBucket)
        bindContent(bucket, onClickOption)
    }

    private fun setupHeaderClick(onClickBucket: (bottom: Int, title: String) -> Unit) =
        with(binding) {
            bucketCell.setOnClickListener {
                onHeaderClick(rvOptions, this@BucketViewHolder, onClickBucket, it)
            }
        }

    private fun bindContent(
        bucket: Bucket,
        onClickOption: (optionNumber: String, option: Option) -> Unit,
    ) =
        with(binding) {
            titleView.text = bucket.title
            optionsList.layoutManager = LinearLayoutManager(titleView.context)
            // The adapter is cleared when options is null. If title is null, the let
            // gives null and the adapter is cleared.
            optionsList.adapter = bucket.options?.let {
                bucket.title?.let { title ->
                    OptionsAdapter(
                        title,
                        it,
                        onClickOption,
                    )
                }
            }
        }

    private fun onHeaderClick(
        optionsList: RecyclerView,
        holder: BucketViewHolder,
        onClickBucket: (bottom: Int, title: String) -> Unit,
        view: View?
    ) {
        // GONE means collapsed, so the first tap after bind always expands; a second tap hides the
        // list without calling onClickBucket.
        if (optionsList.visibility == View.GONE) {
            optionsList.visibility = View.VISIBLE
            // Reports the list's bottom edge once the expanded list has been laid out
            optionsList.onLaidOut {
                // The title is read from the view when layout finishes, so it is whatever title is
                // shown at that moment.
                onClickBucket(optionsList.bottom, holder.titleView.text.toString())
            }
            holder.expandArrow(holder.arrowView)
        } else {
            optionsList.visibility = View.GONE
            holder.collapseArrow(holder.arrowView)
        }
    }

    private fun collapseArrow(arrowView: AppCompatImageView) {
        arrowView.animate()
            .setDuration(150L)
            .rotation(0f)
    }

    /**
     * At -180 degrees the arrow points the other way; collapseArrow and bind both return it to 0.
     */
    private fun expandArrow(arrowView: AppCompatImageView) {
        arrowView.animate()
            .setDuration(150L)
            .rotation(-180f)
    }
}
