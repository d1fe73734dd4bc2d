package app.analytics.payment2

import android.content.Context
import app.analytics.base.FirebaseTracker
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum
import com.valrobex.feature.ixrevex.model.domain.PackageDomain

/**
 * Written from its caller (IxreVexPaymentOptionFragment): the add-on package's payment choice,
 * its confirm dialog (the button given) and its payment error, sent like IxreVexTracker's events.
 */
class PackageTracker(private val context: Context) {

    private val tracker: FirebaseTracker by lazy { FirebaseTracker(context) }

    private fun send(label: String) {
        tracker.sendEvent("events_app", "Disparos", label, "Pacote_Adicional_Pagamento", "")
    }

    fun trackPaymentMethod(paymentMethod: String?) =
        send("Pacote_Adicional_${tracker.slugify(paymentMethod)}")

    fun trackPackageConfirm(paymentMethod: PaymentFormEnum, selectedPackage: PackageDomain, button: String) =
        send("Pacote_Adicional_${tracker.slugify(selectedPackage.name)}-${tracker.slugify(paymentMethod.description)}-$button")

    fun trackPaymentError(paymentMethod: PaymentFormEnum) =
        send("Pacote_Adicional_${tracker.slugify(paymentMethod.description)}-Erro")
}
