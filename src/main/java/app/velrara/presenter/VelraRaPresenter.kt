package app.velrara.presenter

import android.content.Context
import app.credit.CreditCallback
import app.credit.CreditListener
import app.credit.CreditProvider
import app.velrara.data.VelraRaRepository
import app.ui.base3.BasePresenter

/**
 * Creates its own VelraRaRepository from the context, so the data source can't be passed in.
 */
class VelraRaPresenter(private val view: CreditProvider, context: Context) : BasePresenter(), CreditListener {
    private var dataSource : CreditCallback = VelraRaRepository(context)
}
