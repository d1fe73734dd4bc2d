package app.ixrevex.view

/**
 * Callbacks for a simple purchase screen: loading state, success with protocol, or error.
 */
interface PurchaseView {
    fun showLoading()
    fun hideLoading()
    fun showSuccess(protocol: String)
    fun showError()
}
