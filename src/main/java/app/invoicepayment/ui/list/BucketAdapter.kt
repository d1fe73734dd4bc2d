/*
 * Lists buckets in a RecyclerView, one row per entry of the given list, and each row is a header
 * that can expand a nested list of options. The adapter only inflates rows and passes each bucket,
 * together with the two callbacks, to BucketItemViewHolder.bind. It has no method that changes the
 * list it was given. A header tap toggles the nested list and, on expanding, reports the list's
 * bottom edge and the title to onClickBucket. A tap on an option goes to onClickOption through
 * OptionAdapter.
 */
package app.invoicepayment.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.barcode.binding.PixBucketItemBinding
import app.text.onLaidOut
import com.valrobex.network.feature.app.invoicepayment.entity.Bucket
import com.valrobex.network.feature.app.invoicepayment.entity.Option

class BucketAdapter(
    private val bucketsList: List<Bucket>,
    private val onClickOption: (option: Option) -> Unit,
    private val onClickBucket: (bottom: Int, title: String) -> Unit
) : RecyclerView.Adapter<BucketAdapter.BucketItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BucketItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = PixBucketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BucketItemViewHolder(binding)
    }

    override fun getItemCount() = bucketsList.size

    override fun onBindViewHolder(holder: BucketItemViewHolder, position: Int) {
        // Every row gets the same two callbacks; only the bucket changes with the position.
        holder.bind(bucketsList[position], onClickOption, onClickBucket)
    }


    /**
     * Whether a row is expanded is kept only in the visibility of optionsList, so bind must reset
     * that state each time a holder is reused.
     */
    class BucketItemViewHolder(val binding: PixBucketItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val optionsList: RecyclerView = binding.optionsList
        private val arrowView: AppCompatImageView = binding.itemArrow
        private val bucketCell: ConstraintLayout = binding.bucketCell
        private val titleView: AppCompatTextView = binding.bucketTitle

        fun bind(
            bucket: Bucket,
            onClickOption: (option: Option) -> Unit,
            onClickBucket: (bottom: Int, title: String) -> Unit
        ) = with(binding) {
            // Every bind starts collapsed with the arrow at 0 degrees, and any running arrow
            // animation is cancelled first so it cannot finish over the reset.
            optionsList.visibility = View.GONE
            arrowView.animate().cancel()
            arrowView.rotation = 0f
            setupHeaderClick(onClickBucket)
            bindContent(bucket, onClickOption)
        }

        private fun setupHeaderClick(onClickBucket: (bottom: Int, title: String) -> Unit) = with(binding) {
            // Each bind replaces the listener. The title it reports is read from titleView at tap
            // time, so it follows the bucket bound last.
            bucketCell.setOnClickListener { onHeaderClick(optionsList, arrowView, onClickBucket, it) }
        }

        private fun bindContent(bucket: Bucket, onClickOption: (option: Option) -> Unit) = with(binding) {
            titleView.text = bucket.title
            optionsList.layoutManager = LinearLayoutManager(titleView.context)
            // A bucket without options gets no adapter, so nothing from a previous bucket remains.
            optionsList.adapter = bucket.options?.let {
                OptionAdapter(it, onClickOption)
            }
        }

        private fun onHeaderClick(optionsList: RecyclerView, arrowView: AppCompatImageView, onClickBucket: (bottom: Int, title: String) -> Unit, view: View?) {
            // GONE stands for collapsed. The first tap shows the list and turns the arrow to -180
            // degrees; a second tap hides the list and turns the arrow back, without calling
            // onClickBucket.
            if (optionsList.visibility == View.GONE) {
                optionsList.visibility = View.VISIBLE
                // Reports the list's bottom edge once the expanded list has been laid out
                optionsList.onLaidOut {
                    onClickBucket(optionsList.bottom, titleView.text.toString())
                }
                expandArrow(arrowView)
            } else {
                optionsList.visibility = View.GONE
                collapseArrow(arrowView)
            }
        }

        private fun collapseArrow(arrowView: AppCompatImageView) {
            arrowView.animate()
                .setDuration(150L)
                .rotation(0f)
        }

        private fun expandArrow(arrowView: AppCompatImageView) {
            // -180 degrees marks the expanded state; collapseArrow and bind return the arrow to 0.
            arrowView.animate()
                .setDuration(150L)
                .rotation(-180f)
        }

    }

    companion object

}
