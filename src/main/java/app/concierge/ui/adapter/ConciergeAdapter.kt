/*
 * Renders concierge items as collapsible cards in a RecyclerView and runs each card's action when
 * its button is pressed. setItems drops items with no target, clears the adapter-wide loading flag
 * and refreshes the list. Each bind reads the item at its position. While the flag is set the
 * header shows a shimmer; otherwise tapping the header flips that item's own isExpanded and
 * rebinds the row. The action button logs two tracking events, then performAction opens the target
 * chosen by the item's openWith value.
 */
package app.concierge.ui.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.concierge.tracking.button.ButtonTracker
import app.concierge.tracking.concierge.ConciergeTracker
import app.deeplink.DeeplinkNavigator
import app.payment.type.fragment.WebViewFragment2
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.ui.helpers.CrashReporter
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanlevio.module.concierge.model.ConciergeItem
import com.lanlevio.module.shared.util.FragmentUtil

class ConciergeAdapter(val context: Context)
    : RecyclerView.Adapter<ConciergeAdapter.ConciergeViewHolder>() {

    /**
     * Holds only the filtered list from setItems; reading it before then throws, which
     * getItemCount catches.
     */
    private lateinit var conciergeItems: List<ConciergeItem>

    // true until the first items are set; rows show a loading header meanwhile
    private var expanded: Boolean = true

    companion object

    /**
     * Reports the adapter-wide loading flag, not any single item's expansion state.
     */
    fun isExpanded() : Boolean {
        return expanded
    }

    override fun onBindViewHolder(holder: ConciergeViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConciergeViewHolder {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the row itself.
        return ConciergeViewHolder(LayoutInflater.from(context)
                .inflate(LayoutRes.item_concierge, parent, false))
    }

    inner class ConciergeViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView){

        private val conciergeTracker by lazy { ConciergeTracker(context) }
        private val screenTracker by lazy { ButtonTracker(context) }
        private lateinit var headerCl: ConstraintLayout
        private lateinit var headerTitleTextView: TextView
        private lateinit var headerActionImageView: ImageView
        private lateinit var headerLoading: ShimmerFrameLayout
        private lateinit var contentCl: ConstraintLayout
        private lateinit var contentDescriptionTextView: TextView
        private lateinit var contentActionTextView: TextView


        fun bind(position: Int) {

            // Views are looked up again on every bind, so these lateinit fields are set before
            // bind calls the helpers below.
            headerCl = rootView.findViewById(ViewIds.item_concierge_header_cl)
            headerTitleTextView = rootView.findViewById(ViewIds.item_concierge_header_title_tv)
            headerActionImageView = rootView.findViewById(ViewIds.item_concierge_header_action_iv)
            headerLoading = rootView.findViewById(ViewIds.item_concierge_header_sfl)
            contentCl = rootView.findViewById(ViewIds.item_concierge_content_cl)
            contentDescriptionTextView = rootView.findViewById(ViewIds.item_concierge_content_description_tv)
            contentActionTextView = rootView.findViewById(ViewIds.item_concierge_content_action_tv)

            val item = conciergeItems[position]

            if(isExpanded()){
                showHeaderLoading()
            }else{

                hideHeaderLoading()

                headerTitleTextView.text = item.title
                // Expansion state lives on the model item, so it survives view recycling; a tap on
                // a collapsed card sets it true, and notifyItemChanged rebinds only this row with
                // its content shown.
                headerCl.setOnClickListener(View.OnClickListener {
                    item.isExpanded = !item.isExpanded
                    notifyItemChanged(position)
                })
                if (item.isExpanded) {
                    contentCl.visibility = View.VISIBLE
                    headerActionImageView.setImageDrawable(
                            ContextCompat.getDrawable(context, DrawableIds.icn_concierge_collapse))
                    contentDescriptionTextView.text = item.description
                    contentActionTextView.text = item.buttonText

                    // Both tracking events are sent before the action runs, so they are logged
                    // even if the action then fails.
                    contentActionTextView.setOnClickListener(View.OnClickListener {

                        conciergeTracker.trackClick(item.title, item.buttonText)

                        screenTracker.trackButton(item.title, item.buttonText)

                        performAction(item.title, item.openWith, item.url, item.uraNumber)

                    })
                } else {
                    // Collapsed rows hide the content block and show the expand icon.
                    contentCl.visibility = View.GONE
                    headerActionImageView.setImageDrawable(
                            ContextCompat.getDrawable(context, DrawableIds.icn_concierge_expand))
                }
            }
        }

        fun showHeaderLoading(){
            headerLoading.visibility = View.VISIBLE
            headerTitleTextView.visibility = View.GONE
        }

        fun hideHeaderLoading(){
            headerLoading.visibility = View.GONE
            headerTitleTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Dispatches on openWith. native uses an in-app deeplink route when one exists, else an
     * external view intent. browser opens the URL externally, and webview pushes an in-app web
     * fragment titled with the item title. clickToCall opens the dialer, and any other value,
     * including null, opens the URL externally.
     */
    private fun performAction(title: String?, source: String?, url: String?, phone: String?) {
        try {
            when (source) {
                "native" -> {

                    val navigator = DeeplinkNavigator.instance
                    if (navigator.hasRoute(url)) {
                        navigator.setPath(url)
                        // Requires the adapter's context to be a FragmentActivity; otherwise the
                        // cast throws and the catch below records it.
                        navigator.navigate(context as FragmentActivity)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        context.startActivity(intent)

                    }
                }

                "browser" -> {

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                }

                "webview" -> {
                    val webViewFragment = WebViewFragment2()
                    webViewFragment.setTitleText(title)
                    webViewFragment.url = url
                    val fragmentUtil = FragmentUtil()
                    fragmentUtil.navigateTo(context as FragmentActivity, "WebViewFragment", webViewFragment, ViewIds.fl_fragments)
                }

                "clickToCall" -> {
                    // Builds a tel URI, e.g. number 123 gives tel:123, which the dialer shows
                    // without placing the call.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    context.startActivity(intent)
                }

                else -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Any exception, such as no app handling the intent or a failed cast, is reported and
            // swallowed so it never escapes the click handler.
            CrashReporter.recordException(e)
        }
    }

    fun setItems(newItems: List<ConciergeItem>) {
        // Cleared before notifying so the refreshed rows render titles and content instead of the
        // shimmer.
        this.expanded = false
        this.conciergeItems = newItems.filter { item -> hasContent(item) }
        notifyDataSetChanged()
    }

    /**
     * Keeps an item unless openWith, url and uraNumber are all null or empty; e.g. openWith null,
     * url empty and uraNumber 123 is kept, while all three empty is dropped.
     */
    fun hasContent(conciergeItem: ConciergeItem) : Boolean {
        return !(conciergeItem.openWith.isNullOrEmpty() && conciergeItem.url.isNullOrEmpty() && conciergeItem.uraNumber.isNullOrEmpty())
    }

    override fun getItemCount(): Int {
        // Returns 0 before setItems, when reading the uninitialized lateinit list throws
        // UninitializedPropertyAccessException.
        return try {
            conciergeItems.size
        } catch (exception: Exception) {
            0
        }
    }
}
