/*
 * Binds each Detail into a list row and handles taps on the row. A tap first sends analytics
 * events, then calls onClick with the item. Only two descriptions trigger analytics: solving
 * internet problems and tips to improve the signal. For those, the events sent depend on whether
 * the list is shown on the support screen or elsewhere. The events go to Firebase through
 * trackPageEvent and to Google through trackAppEvent, and trackActionEvent is a fixed-action form
 * of trackAppEvent.
 */
package app.techsupport.view.adapter

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.feedback.BindingListAdapter
import app.segment.base.GoogleTracker
import ui.binding.ItemTechSupportBinding
import br.com.timbrasil.valrobex.R
import com.valrobex.core.manager.ProfileManager
import com.valrobex.data.entity.technicalsupport.Detail

class TechSupportDetailItem(private val isSupportScreen: Boolean, private val context: Context, private val onClick: (Detail) -> Unit) : BindingListAdapter<Detail, ItemTechSupportBinding>() {

    private val analytics by lazy { context?.let { FirebaseTracker(it) } }

    override fun getLayoutId(): Int = R.layout.item_tech_support

    override fun bindItem(binding: ItemTechSupportBinding, position: Int) {
        // The row's own context is used for the string lookups that the descriptions are compared
        // against. The constructor context still drives both trackers.
        val context = binding.root.context
        binding.setDetail(getItem(position))
        binding.containerItemCheckList.setOnClickListener {
            // Rows are recognised by comparing their description with localized strings. A
            // description that matches neither string sends no events, but it still reaches
            // onClick.
            if ("${getItem(position).description}" == context.getString(R.string.text_view_solve_internet_problems)) {
                // On the support screen, a tap sends one page event and one action event.
                // Elsewhere, it sends two page events and two app events, and the app event's
                // action includes the plan code. For example, plan code "P1" gives
                // "P1-Suporte-Tecnico", and a null plan code gives "null-Suporte-Tecnico".
                if (isSupportScreen) {
                    trackPageEvent("Suporte-Tecnico", "Home:Suporte-Tecnico-Solucionar-Problemas-De-Internet")
                    trackActionEvent("AppValroBex-{SEGMENT}-Home", context.getString(R.string.text_view_solve_internet_problems))
                }
                else {
                    trackPageEvent("Home", "Home:Suporte-Tecnico-Solucionar-Problemas-De-Internet")
                    trackActionEvent("AppValroBex-{SEGMENT}-Home", context.getString(R.string.text_view_solve_internet_problems))
                    trackPageEvent("Home", context.getString(R.string.text_view_solve_internet_problems))
                    trackAppEvent("AppValroBex-{SEGMENT}-Home", context.getString(R.string.text_view_solve_internet_problems),
                            String.format("%s-Suporte-Tecnico", ProfileManager.planCode)
                    )
                }
            } else if ("${getItem(position).description}" == context.getString(R.string.text_view_tips_to_improve_the_signal)) {
                if (isSupportScreen) {
                    trackPageEvent("Suporte-Tecnico", "Home:Suporte-Tecnico-Dicas-Para-Melhorar-o-Sinal")
                    trackActionEvent("AppValroBex-{SEGMENT}-Home", context.getString(R.string.text_view_tips_to_improve_the_signal))
                }
                else {
                    trackPageEvent("Home", "Home:Suporte-Tecnico-Dicas-Para-Melhorar-o-Sinal")
                    trackActionEvent("AppValroBex-{SEGMENT}-Home", context.getString(R.string.text_view_tips_to_improve_the_signal))
                    trackPageEvent("Home", context.getString(R.string.text_view_tips_to_improve_the_signal))
                    trackAppEvent("AppValroBex-{SEGMENT}-Home", context.getString(R.string.text_view_tips_to_improve_the_signal),
                            String.format("%s-Suporte-Tecnico", ProfileManager.planCode)
                    )
                }
            }
            // This runs for every tap, whether or not any tracking happened.
            onClick(getItem(position))
        }
    }

    /**
     * The virtual page is passed before the event name, and a null plan code is sent as an empty
     * string.
     */
    fun trackPageEvent(eventName: String, virtualPage: String) {
        analytics?.logEvent("events_app",
                "Disparos",
                virtualPage,
                eventName,
                ProfileManager.planCode ?: "")
    }

    fun trackActionEvent(actionName: String, virtualPage: String) {
        trackAppEvent(actionName, virtualPage, "{SEGMENT}-Suporte-Tecnico")
    }

    /**
     * The label joins the plan code and virtualPage with a dash. A new GoogleTracker is created on
     * each call.
     */
    fun trackAppEvent(eventName: String, virtualPage: String, actionName: String) {
        GoogleTracker(context).trackEvent(eventName, actionName,
                String.format("%s-%s", ProfileManager.planCode, virtualPage), ProfileManager.planCode)
    }
}
