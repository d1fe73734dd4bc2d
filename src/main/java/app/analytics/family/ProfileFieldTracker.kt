/*
 * Sends profile-editing events through a GoogleTracker under the category
 * "AppSampleCarrier-{SEGMENT}-Meu-Perfil" and the action "{SEGMENT}-Dados-Cadastrais". The label
 * names the field edit or the save, and the plan label comes from CustomerSession. The context is
 * non-null, so every per-field method reaches the tracker. trackFieldEdit sends EditField values
 * to those methods.
 */
package app.analytics.family

import android.content.Context
import app.customer.account.data.EditField
import app.segment.base.GoogleTracker
import app.session.CustomerSession

/**
 * Tracker for profile field editing events
 */
class ProfileFieldTracker(private val context: Context) {
    
    /**
     * Built when the first event is sent; each call after that reuses the same instance.
     */
    val analytics: GoogleTracker by lazy { GoogleTracker(context) }
    
    /**
     * Track when a field is edited
     */
    fun trackFieldEdit(enum: EditField) {
        // EMAIL, NUMBER and COMPLEMENT go to their methods and other values are ignored, matching
        // ProfileEditTracker, so a new EditField needs handling in both.
        when (enum) {
            EditField.EMAIL -> trackEmailEdit()
            EditField.NUMBER -> trackNumberEdit()
            EditField.COMPLEMENT -> trackComplementEdit()
            else -> Unit
        }
    }
    
    /**
     * Track when complement is edited
     */
    fun trackComplementEdit() {
        analytics.sendPlanEvent(
            "AppSampleCarrier-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Dados-Cadastrais",
            "{SEGMENT}-Editar-Complemento",
            CustomerSession.getPlanLabel()
        )
    }
    
    /**
     * Track when email is edited
     */
    fun trackEmailEdit() {
        analytics.sendPlanEvent(
            "AppSampleCarrier-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Dados-Cadastrais",
            "{SEGMENT}-Editar-Email",
            CustomerSession.getPlanLabel()
        )
    }
    
    /**
     * Track when changes are saved
     */
    fun trackSaveChanges() {
        // Saving uses the same category and action as the edits; only the label tells them apart.
        analytics.sendPlanEvent(
            "AppSampleCarrier-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Dados-Cadastrais",
            "{SEGMENT}-Salvar-Alteracoes",
            CustomerSession.getPlanLabel()
        )
    }
    
    /**
     * Track when number is edited
     */
    fun trackNumberEdit() {
        analytics.sendPlanEvent(
            "AppSampleCarrier-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Dados-Cadastrais",
            "{SEGMENT}-Editar-Numero",
            CustomerSession.getPlanLabel()
        )
    }
}
