/*
 * Logs profile-data editing events through a FirebaseTracker that exists only when a Context was
 * supplied. Each method sends an "events_app"/"Disparos" event whose element names the field or
 * the save action, with "Meu-Perfil" as the screen and an empty last argument. trackFieldEdit
 * sends an EditField value to the matching per-field method. With a null context, every method
 * does nothing.
 */
package app.analytics.family

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.customer.account.data.EditField

/**
 * Analytics tracker for profile editing interactions
 */
class ProfileEditTracker(private val context: Context?) {
    
    /**
     * Analytics instance, or null when there is no context
     */
    val analytics: FirebaseTracker? by lazy {
        // Evaluated only once, so a null context leaves this property null for the life of the
        // instance.
        context?.let { FirebaseTracker(it) }
    }
    
    /**
     * Track when user saves changes on profile
     */
    fun trackSaveChanges() {
        // The safe call drops the event when analytics is null instead of throwing.
        analytics?.let {
            it.logPlanEvent(
                "events_app",
                "Disparos",
                "Meu-Perfil:Dados-Cadastrais-Salvar-Alteracoes",
                "Meu-Perfil",
                ""
            )
        }
    }
    
    /**
     * Track edit field interaction
     */
    fun trackFieldEdit(enum: EditField) {
        // Only EMAIL, NUMBER and COMPLEMENT are logged; any other EditField reaches else and sends
        // nothing. Keep this routing in step with ProfileFieldTracker.trackFieldEdit.
        when (enum) {
            EditField.EMAIL -> trackEmailEdit()
            EditField.NUMBER -> trackNumberEdit()
            EditField.COMPLEMENT -> trackComplementEdit()
            else -> Unit
        }
    }
    
    /**
     * Track number edit
     */
    fun trackNumberEdit() {
        // Same event shape as trackSaveChanges; only the element text differs, here naming the
        // number field.
        analytics?.let {
            it.logPlanEvent(
                "events_app",
                "Disparos",
                "Meu-Perfil:Dados-Cadastrais-Numero-Editar",
                "Meu-Perfil",
                ""
            )
        }
    }
    
    /**
     * Track complement edit
     */
    fun trackComplementEdit() {
        analytics?.let {
            it.logPlanEvent(
                "events_app",
                "Disparos",
                "Meu-Perfil:Dados-Cadastrais-Complemento-Editar",
                "Meu-Perfil",
                ""
            )
        }
    }
    
    /**
     * Track email edit
     */
    fun trackEmailEdit() {
        // The email element is the one EditField.EMAIL reaches through trackFieldEdit.
        analytics?.let {
            it.logPlanEvent(
                "events_app",
                "Disparos",
                "Meu-Perfil:Dados-Cadastrais-Email-Editar",
                "Meu-Perfil",
                ""
            )
        }
    }
}
