/*
 * Callbacks a product screen implements for loading state, returned protocols and errors.
 */
package app.product

import app.injection.PresenterView

interface ProductView : PresenterView {
    fun showProtocol(protocol: String)
    fun showError()
    fun setLoading(loading: Boolean)
}
