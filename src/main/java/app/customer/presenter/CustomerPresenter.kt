/*
 * Presenter tied to a CustomerView, whose PlanRepository is built from the context only on first
 * access.
 */
package app.customer.presenter

import android.content.Context
import app.ui.base3.BasePresenter
import app.ui.base3.Presenter
import plan.PlanRepository

class CustomerPresenter constructor(
    private val context: Context,
    private val view: CustomerView
) : BasePresenter(),
    Presenter {

    private val repository by lazy { PlanRepository(context) }
}
