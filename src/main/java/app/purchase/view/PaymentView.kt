/*
 * Screen callbacks that PaymentFormPresenter uses for loading, the payment URL, order results and
 * errors.
 */
package app.purchase.view

interface PaymentView {
    fun showLoading()
    fun hideLoading()
    fun showPaymentUrl(url: String)
    fun showOrderProtocol(protocol: String?)
    fun showSuccess()
    fun showBadRequest()
    fun onError()
}
