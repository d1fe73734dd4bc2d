/*
 * Sends Firebase plan events for the profile documentation screens. Each method reads the plan
 * label and customer type from CustomerSession at call time. It builds a label under the
 * "Meu-Perfil:Documentacao-" prefix from its arguments and hands it to the inherited
 * firebaseTracker, along with the fixed "events_app", "Disparos" and "Meu-Perfil" values. No state
 * is kept between calls, so the methods can be called in any order.
 */
package app.documents.analytics

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class DocumentEventsTracker(context: Context) :
    FirebaseTrackerHolder(context) {

    /**
     * Example: nameDocumentation "RG" yields the label "Meu-Perfil:Documentacao-Enviar-RG".
     */
    fun trackSendDocumentation(nameDocumentation: String){
        val session = CustomerSession
        val planLabel = session.getPlanLabel()
        firebaseTracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Meu-Perfil:Documentacao-Enviar-$nameDocumentation",
            "Meu-Perfil",
            planLabel,
            session.getCustomerType()
        )
    }

    /**
     * A null area is written into the label as the text "null", because Kotlin string templates
     * render null that way. For the same area, the label matches the one trackDocumentationOpen
     * builds.
     */
    fun trackDocumentationArea(area: String?){
        val session = CustomerSession
        val planLabel = session.getPlanLabel()
        firebaseTracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Meu-Perfil:Documentacao-${area}",
            "Meu-Perfil",
            planLabel,
            session.getCustomerType()
        )
    }

    /**
     * The area comes before the button text in the label even though it is the second parameter:
     * ("Baixar", "Contrato") gives "Meu-Perfil:Documentacao-Contrato-Baixar".
     */
    fun trackDocumentationButton(textButton: String?, area: String?){
        val session = CustomerSession
        val planLabel = session.getPlanLabel()
        firebaseTracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Meu-Perfil:Documentacao-${area}-${textButton}",
            "Meu-Perfil",
            planLabel,
            session.getCustomerType()
        )
    }

    fun trackDocumentationError(error: String?){
        val session = CustomerSession
        val planLabel = session.getPlanLabel()
        firebaseTracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Meu-Perfil:Documentacao-${error}",
            "Meu-Perfil",
            planLabel,
            session.getCustomerType()
        )
    }

    fun trackDocumentationOpen(area: String?){
        val session = CustomerSession
        val planLabel = session.getPlanLabel()
        firebaseTracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Meu-Perfil:Documentacao-${area}",
            "Meu-Perfil",
            planLabel,
            session.getCustomerType()
        )
    }
}
