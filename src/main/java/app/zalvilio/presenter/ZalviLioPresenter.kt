/*
 * Holds the screen's view, a context and a products provider, and asks the view to show its
 * welcome content. attach must run before loadProfile because all three fields are lateinit.
 */
package app.zalvilio.presenter

import android.content.Context
import app.zalvilio.ZalviLioView
import app.products.CustomerProductsProvider
import app.ui.base3.BasePresenter

class ZalviLioPresenter: BasePresenter(){

    lateinit var view: ZalviLioView
    lateinit var context: Context
    lateinit var  helper: CustomerProductsProvider

    fun loadProfile() {
        // Any exception thrown while the view renders the welcome is passed back to the same
        // view's showError instead of propagating.
        try {
            view.showWelcome()
        } catch (e: Exception) {
            view.showError(e)
        }
    }

    fun attach(view: ZalviLioView, context: Context?) {
        this.view = view
        // context!! throws if the caller passes a null context, before the provider is created.
        this.context = context!!
        helper = CustomerProductsProvider(context)
    }
}
