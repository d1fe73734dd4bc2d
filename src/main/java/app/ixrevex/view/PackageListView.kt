/*
 * Presenter contract for plugin packages: eligibility check, purchase of one package, and balance
 * loading.
 */
package app.ixrevex.view

import app.ui.base3.Presenter
import com.valrobex.feature.ixrevex.model.domain.PackageDomain

interface PackageListView : Presenter {
    fun checkEligibility()
    fun purchasePackage(packageDomain: PackageDomain)
    fun loadBalance()
}
