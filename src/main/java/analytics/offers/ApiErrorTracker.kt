package analytics.offers

import android.content.Context
import app.analytics.base.FirebaseTracker

/**
 * Tracker relacionado a Erros da API
 *
 * Rastreia a tela de erro da API em Formas de Pagamento
 */
class ApiErrorTracker(private val context: Context?) {

    private val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it) } }

    /**
     * Rastreia visualização de Erro da API em Formas de Pagamento (Ofertas)
     */
    fun trackPaymentApiErrorScreen() {
        // Screen view only. With a null context the lazy tracker stays null and nothing is sent.
        tracker?.sendEvent("screen_view", "Nome_Da_Tela", "Erro_API_Forma_de_Pagamento", "", "")
    }
}
