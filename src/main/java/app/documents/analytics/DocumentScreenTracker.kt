/*
 * Sends Google plan events for the profile documentation actions, one method per action. Each call
 * reads the plan label and customer type from CustomerSession. It then passes the fixed category
 * "AppSampleTelecom-{SEGMENT}-Meu-Perfil", an action and a label to the inherited googleTracker.
 * The "{SEGMENT}" text has no dollar sign, so Kotlin keeps it in the strings as literal braces.
 */
package app.documents.analytics

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class DocumentScreenTracker(context: Context) :
    GoogleTrackerHolder(context) {

    fun trackSendDocumentation(nameDocumentation: String){
        val session = CustomerSession
        val planLabel = session.getPlanLabel()
        googleTracker.sendPlanEvent(
            "AppSampleTelecom-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Documentacao-Enviar",
            "{SEGMENT}-$nameDocumentation",
            planLabel,
            session.getCustomerType()
        )
    }

    fun trackDocumentationArea(area: String?){
        val session = CustomerSession
        val planLabel = session.getPlanLabel()
        googleTracker.sendPlanEvent(
            "AppSampleTelecom-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Documentacao",
            "{SEGMENT}-$area",
            planLabel,
            session.getCustomerType()
        )
    }

    fun trackDocumentationButton(textButton: String?, area: String?){
        val session = CustomerSession
        val planLabel = session.getPlanLabel()
        // Arguments ("Baixar", "Contrato") give the label "{SEGMENT}-Contrato-Baixar"; a null
        // argument appears as "null".
        googleTracker.sendPlanEvent(
            "AppSampleTelecom-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Documentacao",
            "{SEGMENT}-$area-$textButton",
            planLabel,
            session.getCustomerType()
        )
    }

    fun trackDocumentationError(error: String?){
        val session = CustomerSession
        val planLabel = session.getPlanLabel()
        // Unlike the other methods, this one puts the error text into the action as
        // "{SEGMENT}-Documentacao-" plus the error, and passes an empty string as the label.
        googleTracker.sendPlanEvent(
            "AppSampleTelecom-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Documentacao-$error",
            "",
            planLabel,
            session.getCustomerType()
        )
    }

    fun trackDocumentationOpen(area: String?){
        val session = CustomerSession
        val planLabel = session.getPlanLabel()
        googleTracker.sendPlanEvent(
            "AppSampleTelecom-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Documentacao",
            "{SEGMENT}-$area",
            planLabel,
            session.getCustomerType()
        )
    }
}
