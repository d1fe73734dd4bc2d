package app.analytics.payment2

import android.content.Context
import app.analytics.base.FirebaseTracker

/**
 * Written from its caller (IxreVexPaymentOptionFragment): an item of the payment screen that
 * failed, sent like PackageErrorTracker's events.
 */
class ItemErrorTracker(private val context: Context) {

    private val tracker: FirebaseTracker by lazy { FirebaseTracker(context) }

    fun trackItemError(itemName: String?) {
        tracker.sendEvent("events_app", "Disparos", "Pagamento_${tracker.slugify(itemName)}-Erro", "Pacote_Adicional_Pagamento", "")
    }
}
