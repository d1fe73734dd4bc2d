/*
 * Chooses a renewal message for a package, checking card payment with rehiring first, then
 * rehiring alone, else the recharge text.
 */
package app.plugin.renewal

import com.valrobex.feature.ixrevex.model.domain.PackageDomain

fun getRenewalText(packageDomain: PackageDomain): String = when {
    packageDomain.hasCreditCardPaymentWithRehiring() -> "Com renovação automática no seu cartão"
    packageDomain.isRehiring() -> "Com renovação automática na sua fatura"
    else -> "Na sua recarga"
}
