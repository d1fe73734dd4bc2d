/*
 * Receives the bank name text and the loading state from BankCodePresenter.
 */
package app.billingprofile.bank

interface BankCodeView {
    fun showBankName(bankName: String?)
    fun setLoading(isLoading: Boolean)
}
