/*
 * Shows a list of carousel menu items in a RecyclerView and opens the tapped item. Each row gets
 * one inflated item layout with the item's title and icon. A click records the title with two
 * analytics trackers, then opens the item's URL according to its openWith value: an in-app web
 * view fragment, an external browser, the phone dialer, an in-app deep link route, or a plain view
 * intent. The adapter passes its optional drawer layout to every holder, so the web view and deep
 * link cases can close the drawer at the end gravity. Any exception raised while opening goes to
 * the crash reporter instead of propagating.
 */
package menu.carousel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.concierge.ConciergeTracker
import app.analytics.menu.SubMenuEventTracker
import app.deeplink.DeeplinkNavigator
import app.payment.type.fragment.WebViewFragment2
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.ui.helpers.CrashReporter
import com.valrobex.network.feature.carouselmenu.model.entity.CarouselMenuItem
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.shared.util.FragmentUtil
import g.w.a.t_2

/**
 * Items are read by position and never changed here, so the list should stay fixed while the
 * adapter is attached. A null drawerLayout only means the drawer-closing steps are skipped.
 */
internal class CarouselAdapter(private val itens: List<CarouselMenuItem>, private val drawerLayout: DrawerLayout?) : RecyclerView.Adapter<CarouselAdapter.CarouselItemHolder>() {

    override fun onBindViewHolder(holder: CarouselItemHolder, position: Int) {
        holder.bind(itens[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return CarouselItemHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.menu_help_carousel_item, parent, false), drawerLayout)
    }

    override fun getItemCount(): Int {
        return itens.size
    }

    internal class CarouselItemHolder(itemView: View, private val drawerLayout: DrawerLayout?) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(ViewIds.menu_help_carousel_tv)
        private val icon: ImageView = itemView.findViewById(ViewIds.menu_help_carousel_iv)

        /**
         * Both trackers are built lazily on the first click from the item view's context, so a
         * holder that is never tapped creates none.
         */
        private val presenter: SubMenuEventTracker by lazy {
            SubMenuEventTracker(itemView.context)
        }

        private val tracker: ConciergeTracker by lazy {
            ConciergeTracker(itemView.context)
        }


        /**
         * Runs on every rebind, so the click listener is replaced each time and always refers to
         * the item currently shown.
         */
        fun bind(item: CarouselMenuItem) {
            title.text = item.title

            t_2.h().l(item.iconUrl).f(icon)

            itemView.setOnClickListener { view -> onItemClick(item, view) }
        }

        /**
         * Tracking runs before opening, so the click is recorded even when opening then fails.
         */
        private fun onItemClick(item: CarouselMenuItem, view: View) {
            presenter.trackMenuItem(item.title)
            tracker.trackConciergeTitle(item.title)
            openItem(itemView.context, item.title, item.openWith, item.url)
        }

        /**
         * A null openWith and any unknown value both fall back to ACTION_VIEW on the raw url. For
         * example, openWith "clickToCall" with url "123" dials "tel:123". The try covers every
         * branch, including the context casts.
         */
        private fun openItem(context: Context, title: String, openWith: String?, url: String) {
            try {
                if (openWith != null) {
                    when (openWith) {
                        "webview" -> {
                            val webview = WebViewFragment2()
                            webview.setTitleText(title)
                            webview.url = url
                            // The fragment replaces the content of the fl_fragments container.
                            // This needs the holder's context to be a FragmentActivity; otherwise
                            // the cast throws and the error is only reported.
                            FragmentUtil().navigateTo(context as FragmentActivity, "WebViewFragment", webview, ViewIds.fl_fragments)

                            drawerLayout?.closeDrawer(Gravity.END)
                        }

                        "browser" -> itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

                        "clickToCall" -> itemView.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$url")))

                        "native" -> {
                            val deeplinkNavigator = DeeplinkNavigator.instance
                            // Only URLs the navigator knows as routes are handled in-app. Any
                            // other URL is opened as a view intent.
                            if (deeplinkNavigator.hasRoute(url)) {
                                deeplinkNavigator.setPath(url)
                                (context as MainActivity).selectTabByName("home")
                                drawerLayout?.closeDrawer(Gravity.END)

                                deeplinkNavigator.navigate(context as FragmentActivity)
                            } else {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                        }

                        else -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                } else context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                // Exceptions such as ActivityNotFoundException, when no app handles the intent, or
                // a failed cast are recorded and swallowed, so a tap never crashes the list.
                CrashReporter.recordException(e)
            }
        }
    }
}
