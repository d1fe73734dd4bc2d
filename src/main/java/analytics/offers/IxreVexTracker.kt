package analytics.offers

import android.content.Context
import app.analytics.base.FirebaseTracker
import com.valrobex.feature.ixrevex.model.domain.PackageDomain

/**
 * Tracker relacionado aos Pacotes Adicionais
 *
 * Rastreia interações com a tela de Aumentar Pacote
 */
class IxreVexTracker(private val context: Context?) {

    /**
     * Built on first use, and only when a context was given. With a null context every call in
     * this class sends nothing.
     */
    private val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it) } }

    /**
     * Rastreia visualização da tela de Aumentar Pacote
     */
    fun trackPackageScreen() {
        tracker?.sendEvent("screen_view", "Nome_Da_Tela", "Aumentar_Pacote", "", "")
    }


    /**
     * Rastreia clique em "Continuar" na tela de Aumentar Pacote
     *
     * Evento: Aumentar_Pacote_{Nome_Pacote}-Continuar
     */
    fun trackPackageIncrease(selectedPackage: PackageDomain) {
        tracker?.sendEvent(
            "events_app",
            "Disparos",
            "Aumentar_Pacote_${lookupLabel(selectedPackage.name)}-Continuar",
            "Aumentar_Pacote",
            ""
        )
    }

    fun lookupLabel(label: String?): String? {
        return tracker?.slugify(label)
    }

}
