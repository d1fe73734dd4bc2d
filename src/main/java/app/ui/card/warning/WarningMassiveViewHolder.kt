/*
 * Warning card for regional problems: it binds a yellow title and message with no buttons and no
 * icon change. On close it first calls the supplied WarningAction, then logs a Firebase plan
 * event. isHome chooses the "Home" or "Suporte-Tecnico" screen label for that event. A Google
 * click is also tracked, but only when isHome is true.
 */
package app.ui.card.warning

import android.view.View
import app.analytics.base.FirebaseTracker
import app.segment.base.GoogleTracker
import app.session.CustomerSession
import br.com.timbrasil.valrobex.R
import com.valrobex.core.manager.ProfileManager

class WarningMassiveViewHolder(isHome: Boolean, itemView: View, actionButton: WarningAction) : WarningViewHolder(itemView,itemView.context) {

    private val massiveHelper: FirebaseTracker? by lazy {
        if (context != null) FirebaseTracker(context) else null
    }

    init {
        initView(
                R.string.card_warning_massive_title,
                R.string.card_warning_massive_msg, R.color.colorYellowCard
        )
        setOnCloseClickListener {
            actionButton.onAction()

            // getPlanCode()!! throws if the plan code is null, but onAction has already run by
            // then.
            massiveHelper?.logPlanEvent("events_app", "Disparos", "Home:Card-Informacional-Problemas-Na-Regiao-Fechar",
                    if (isHome) "Home" else "Suporte-Tecnico", ProfileManager.getPlanCode()!!)


            if (isHome) {
                GoogleTracker(context)
                    .trackClick(
                        String.format("AppSample-{SEGMENT}-Home", ProfileManager.getPlanCode()),
                        "Botao",
                        String.format("%s-%s-Fechar", ProfileManager.getPlanCode(), "Problemas-Na-Regiao"),
                        CustomerSession.getPlanLabel()
                    )
            }
        }
    }
}
