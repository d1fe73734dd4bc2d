/*
 * Shows stored Notification records in a RecyclerView and opens the link of a tapped one.
 * onCreateViewHolder inflates a card for each row, and NotificationItemHolder.bind fills in the
 * title and body and colours them by read state. The three view fields belong to the adapter, not
 * to a holder, so bindViews must point them at a holder's card before each use. A tap saves a
 * checked copy through the presenter, recolours the card, then sends the link to a deeplink route,
 * an in-app web view or an external VIEW intent. Navigation casts context to MainActivity, and
 * failures are reported to CrashReporter.
 */
package app.notification.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ColorResources
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.analytics.ga.AnalyticsManager
import app.deeplink.DeeplinkNavigator
import app.fragment.FragmentNavigator
import app.notification.webview.NotificationWebViewFragment
import app.notification.presenter.NotificationPresenter
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.model.notification.Notification
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily

/**
 * Adapter that lists the stored notifications and opens the link of a tapped one.
 */
internal class NotificationAdapter2(
    private val context: Context,
    stringList: List<Notification>,
    private val notificationPresenter: NotificationPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the constructor as given; item count and binding both index into this same list.
     */
    private var notifications: List<Notification> = stringList
    /**
     * These three fields are shared by every holder and refer to whichever card bindViews last ran
     * on, so a holder must rebind them before reading or writing them.
     */
    lateinit var notificationItem: ConstraintLayout
    lateinit var serviceName: TextView
    lateinit var serviceDescription: TextView

    fun bindViews(view: View) {
        notificationItem = view.findViewById(ViewIds.notification_item)
        serviceName = view.findViewById(ViewIds.notification_item_name)
        serviceDescription = view.findViewById(ViewIds.notification_item_description)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a NotificationItemHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationItemHolder).bind(notifications[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutRes.card_notification_item, parent, false)
        // Points the shared fields at the new card; bind repeats this for the card it is about to
        // fill.
        bindViews(view)
        return NotificationItemHolder(view)
    }

    inner class NotificationItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(notification: Notification) {
            // The shared view references must point at this holder's views before they are used
            bindViews(itemView)
            // updateColors force-unwraps its argument, so a notification whose checked value is
            // null throws here.
            updateColors(notification.checked)
            serviceName.text = notification.title
            serviceDescription.text = notification.body

            // Runs at tap time, possibly after other holders have re-pointed the shared view
            // fields.
            notificationItem.setOnClickListener { v: View? ->
                val fragment = NotificationWebViewFragment()

                // Saves a copy marked checked. The bound item is marked checked as well.
                notificationPresenter.saveNotification(copyNotification(notification, true))
                notification.checked = true
                // Other rows may have been bound since this one, so the fields are pointed back at
                // this card before it is recoloured grey.
                bindViews(itemView)
                updateColors(true)

                try {
                    // The analytics event is sent only for family profiles; for a title "Promo"
                    // the label becomes "{SEGMENT}-Promo".
                    if (ProfileManagerFamily.isFamily()) {
                        val eventLabel = String.format(
                            "{SEGMENT}-%1\$s",
                            notification.title
                        )

                        AnalyticsManager.getInstance(context).sendLabeledEvent(
                            "AppCarrier-{SEGMENT}-Stories",
                            "{SEGMENT}-Abrir-Notificacao",
                            eventLabel
                        )
                    }

                    // TextUtils.isEmpty treats null as empty, so uri wins unless it is null or "",
                    // and then url is used; if both are missing, the !! below throws and the catch
                    // records it.
                    var uri = if (TextUtils.isEmpty(notification.uri)) notification.url else notification.uri
                    val navigator: DeeplinkNavigator = DeeplinkNavigator.instance

                    // A link the deeplink navigator knows is opened as an in-app route through a
                    // VIEW intent.
                    if (navigator.hasRoute(uri!!)) {
                        val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(uri)
                        }
                        navigator.parseIntent(intent)
                        navigator.navigate(context as MainActivity)
                    } else {
                        val bundle = Bundle()

                        if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
                            uri = "https://$uri"
                        }

                        // Hosts that pass isCarrierHost open in NotificationWebViewFragment, which
                        // gets the link under NOTIFICATION_URL and is added to the fl_fragments
                        // container.
                        if (isCarrierHost(uri)) {
                            bundle.putString("NOTIFICATION_URL", uri)
                            fragment.setArguments(bundle)

                            FragmentNavigator.addFragment(
                                context as MainActivity,
                                "NotificationWebView", fragment, ViewIds.fl_fragments
                            )
                        } else {
                            // Any other host leaves the app through a VIEW intent for the system
                            // to resolve.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

                            (context as MainActivity).startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    // The item stays saved and coloured as checked even when this fails, because
                    // those steps run before the try.
                    CrashReporter.recordException(e)
                }
            }
        }

        /**
         * Checked items get colorSilverTwo on both texts; unchecked items get colorCerulean for
         * the title and brownishGrey for the body. It writes to the shared fields, so bindViews
         * must run first.
         */
        fun updateColors(checked: Boolean?) {
            if (checked!!) {
                serviceName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.colorSilverTwo
                    )
                )
                serviceDescription.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.colorSilverTwo
                    )
                )
            } else {
                serviceName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.colorCerulean
                    )
                )
                serviceDescription.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.brownishGrey
                    )
                )
            }
        }


    }

    /**
     * Copies the fields one by one into a new Notification with the given checked value; msisdn is
     * left out, and saveNotification fills it in from the presenter.
     */
    fun copyNotification(notification: Notification, checked: Boolean?): Notification {
        val notificationCopy = Notification()
        notificationCopy.notificationId = notification.notificationId
        notificationCopy.title = notification.title
        notificationCopy.subject = notification.subject
        notificationCopy.body = notification.body
        notificationCopy.category = notification.category
        notificationCopy.url = notification.url
        notificationCopy.uri = notification.uri
        notificationCopy.checked = checked
        return notificationCopy
    }

    /**
     * Matches the host exactly or as a subdomain, ignoring case: "news.carrier.example" passes,
     * but "evilcarrier.example" fails both tests. A link with no host returns false.
     */
    private fun isCarrierHost(uri: String): Boolean {
        val host = Uri.parse(uri).host ?: return false
        return host.equals("carrier.example", ignoreCase = true) ||
                host.endsWith(".carrier.example", ignoreCase = true)
    }

    companion object {
    }
}
