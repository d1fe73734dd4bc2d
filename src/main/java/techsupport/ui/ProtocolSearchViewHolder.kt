/*
 * Turns a list row's two buttons into entry points to SearchProtocolActivity, each sending a
 * different boolean extra (LAST_15_DAYS from the left, SEARCH_BY_PROTOCOL from the right).
 * Listeners are attached once in init, so the holder has no bind step and behaves the same
 * wherever it is reused. Every click starts the activity, then logs a FirebaseTracker plan event
 * and a GoogleTracker search event, both labelled from the clicked button's visible text.
 */
package techsupport.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.analytics.base.FirebaseTracker
import app.segment.base.GoogleTracker
import app.session.CustomerSession
import br.com.timbrasil.valrobex.R
import com.valrobex.core.manager.ProfileManager
import com.valrobex.feature.protocol.search.presentation.view.activity.SearchProtocolActivity

class ProtocolSearchViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val leftButton = itemView.findViewById<Button>(R.id.btn_left)
    private val rightButton = itemView.findViewById<Button>(R.id.btn_right)
    private val context = itemView.context

    /**
     * Lazy and nullable, so analytics is null when context is null and the logPlanEvent calls are
     * skipped through the safe call.
     */
    private val analytics by lazy { context?.let { FirebaseTracker(it) } }

    init {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        leftButton.setOnClickListener {
            val intent = Intent(context, SearchProtocolActivity::class.java)
            val bundle = Bundle().apply {
                putBoolean("LAST_15_DAYS", true)
            }
            intent.putExtras(bundle)
            context?.startActivity(intent)
            // Only spaces in the button text become hyphens and case is kept, so a label "Last 15
            // days" yields "Suporte-Tecnico:Consulta-De-Chamados-Last-15-days"; a null plan code
            // is sent as an empty string.
            analytics?.logPlanEvent(
                "events_app",
                "Disparos",
                "Suporte-Tecnico:Consulta-De-Chamados-%s".format(leftButton.text.toString().replace(" ","-")),
                "Suporte-Tecnico",
                ProfileManager.getPlanCode() ?: ""
            )
            // GoogleTracker receives the raw button text with its spaces, unlike the hyphenated
            // Firebase label.
            trackSearch(leftButton.text.toString())
        }

        rightButton.setOnClickListener {
            val intent = Intent(context, SearchProtocolActivity::class.java)
            val bundle = Bundle().apply {
                putBoolean("SEARCH_BY_PROTOCOL", true)
            }
            intent.putExtras(bundle)
            context?.startActivity(intent)
            analytics?.logPlanEvent(
                "events_app",
                "Disparos",
                "Suporte-Tecnico:Consulta-De-Chamados-%s".format(rightButton.text.toString().replace(" ","-")),
                "Suporte-Tecnico",
                ProfileManager.getPlanCode() ?: ""
            )
            trackSearch(rightButton.text.toString())
        }
    }

    /**
     * A new GoogleTracker is made per click; the {SEGMENT} tokens are passed as literal text, so
     * "Last 15 days" becomes "{SEGMENT}-Last 15 days" here.
     */
    private fun trackSearch(search: String) {
        val service = GoogleTracker(context)
        service.trackSearchEvent(
            "AppExampleCarrier-{SEGMENT}-Suporte-Tecnico",
            "{SEGMENT}-Consulta-De-Chamados",
            "{SEGMENT}-%s".format(search),
            CustomerSession.getPlanLabel()
        )
    }
}
