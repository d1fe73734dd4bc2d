/*
 * Screen callbacks that OfferProtocolPresenter uses for loading, failure and the returned order
 * protocol.
 */
package app.purchase.view

interface OfferView {
    fun showLoading()
    fun hideLoading()
    fun showFailure()
    fun showProtocol(protocol: String)
}
