package analytics.offers

import android.content.Context
import app.analytics.base.FirebaseTracker

/**
 * Tracker relacionado a Pacotes Adicionais Erro
 * Rastreia erros e fechamento de telas de erro de pacotes
 */
class PackageErrorTracker(private val context: Context?) {

    /**
     * Created lazily, and only when context is non-null. Otherwise both methods send nothing.
     */
    private val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it) } }

    /**
     * Rastreia visualização da tela de Erro de Pacote Adicional
     */
    fun trackPackageErrorScreen() {
        tracker?.sendEvent("screen_view", "Nome_Da_Tela", "Pacote_Adicional_Erro", "", "")
    }

    /**
     * Rastreia clique em "Fechar" na tela de Erro de Pacote Adicional
     *
     * Evento: Pacote_Adicional_Erro_Fechar
     */
    fun trackPackageErrorClose() {
        // The fourth argument repeats the screen name from trackPackageErrorScreen, tying the
        // close click to that screen.
        tracker?.sendEvent(
            "events_app",
            "Disparos",
            "Pacote_Adicional_Erro_Fechar",
            "Pacote_Adicional_Erro",
            ""
        )
    }
}
