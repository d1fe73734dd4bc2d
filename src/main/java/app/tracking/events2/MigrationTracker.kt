/*
 * Records the OCB migration flow in two shapes: screen views under "Nome_Da_Tela" with type
 * "screen_view", and taps under "Disparos" with type "events_app" and the screen name as third
 * argument. Tap labels join price and planCode, as in "Migracao-OCB:Fechar-49,90-P2". A null
 * context makes every call a no-op.
 */
package app.tracking.events2

import analytics.tracking.AnalyticsTracker
import android.content.Context

class MigrationTracker(private val context: Context?) {

    val analytics: AnalyticsTracker? by lazy { context?.let { AnalyticsTracker.getInstance(it) } }

    fun trackMigrationScreen() {
        analytics?.trackParameters("Nome_Da_Tela", "Migracao-OCB", "", "screen_view")
    }

    fun trackMigrationSuccess() {

        analytics?.trackParameters("Nome_Da_Tela", "Migracao-OCB-Sucesso", "", "screen_view")
    }

    fun trackMigrationClose(price: String, planCode: String) {
        analytics?.trackParameters("Disparos", ("Migracao-OCB:Fechar-%s-%s").format(price, planCode), "Migracao-OCB", "events_app")
    }

    fun trackMigrationContract(price: String, planCode: String) {

        analytics?.trackParameters("Disparos", ("Migracao-OCB:Contratar-%s-%s").format(price, planCode), "Migracao-OCB", "events_app")
    }

    fun trackMigrationSuccessClose() {

        analytics?.trackParameters("Nome_Da_Tela", "Migracao-OCB-Sucesso-Fechar", "", "screen_view")
    }


}
