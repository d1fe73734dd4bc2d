/*
 * Shows a technical visit warning card. It is first bound to a default title, message, green
 * background and icon. When a saved visit exists, the message is rewritten with the technician's
 * name, date and period, and the part before the first dot is bolded. Closing the card calls the
 * WarningAction and logs a Firebase plan event tagged Home or Suporte-Tecnico by fromHome; only
 * home cards also send a GoogleTracker hit.
 */
package app.ui.card.warning

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import app.analytics.base.FirebaseTracker
import app.segment.base.GoogleTracker
import app.analytics.store.StoreSegmentTracker
import app.lornevo.model.LorneVoResponse
import data.prefs.LorneVoStore
import br.com.timbrasil.valrobex.R
import com.valrobex.core.manager.ProfileManager
import com.lanlevio.module.shared.util.dateFormat

class LorneVoCard(fromHome: Boolean, itemView: View, actionButton: WarningAction): WarningViewHolder(itemView, itemView.context) {

    private val technicalInfoHolder by lazy { itemView.context?.let { StoreSegmentTracker(it) } }
    private val analyticsTracker by lazy { context?.let { FirebaseTracker(it) } }

    init {
        bindWarning(
            title = R.string.card_warning_title_technical_msg,
            message = R.string.card_warning_message_technical_msg,
            colorBg = R.color.turtleGreen,
            iconRes = R.drawable.icn_sucesso_menor_verde
        )

       // When no visit is stored, the let block is skipped and the default message set by
       // bindWarning stays.
       val visitInfo : LorneVoResponse? = LorneVoStore.load(itemView.context)
        visitInfo?.let {
            // The name falls back to an empty string and the date is reformatted from yyyy-MM-dd
            // to dd/MM/yyyy, while a null date or period is passed to String.format as is.
            messageView.text = boldBeforeDot(
                String.format(itemView.context.getString(R.string.card_warning_message_technical_msg), visitInfo.technicalName ?: "",
                    visitInfo.scheduledDate?.let { dateStr ->
                        dateStr.dateFormat(
                            "yyyy-MM-dd",
                            "dd/MM/yyyy"
                        )
                    },
                    visitInfo.scheduledPeriod)
            )
        }

        setOnCloseClickListener {
            actionButton.onAction()

            // The !! requires ProfileManager to hold a plan code on close; a null one throws
            // before the event is logged.
            analyticsTracker?.logPlanEvent(
                "events_app",
                "Disparos",
                "Home:Card-Informacional-Visita-Tecnica-Fechar",
                if (fromHome) "Home" else "Suporte-Tecnico",
                ProfileManager.getPlanCode()!!
            )

            if (fromHome) {

                GoogleTracker(context).sendEventHit(
                    String.format("AppExampleCarrier-{SEGMENT}-Home", ProfileManager.getPlanCode()),
                    "Botao",
                    String.format("%s-%s-Fechar", ProfileManager.getPlanCode(), "Visita-Agendada"),
                    ProfileManager.getPlanCode()
                )
            }
        }
    }


    /**
     * Bolds from the start up to, but not including, the first dot. In "Visit booked. Details" the
     * dot is at index 12, so characters 0 to 11 are bold.
     */
    private fun boldBeforeDot(text: String):SpannableString{
        val dotIndex = text.indexOf(".")
        val spannable = SpannableString(text)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, dotIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannable
    }
}
