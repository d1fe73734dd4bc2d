/*
 * Receives BankPresenter's alert tooltip and changes to the loading state.
 */
package app.billing.view

interface BankSelectionView {
    fun showBankCode(bankCode: String?)
    fun setLoading(active: Boolean)
}
