/*
 * Posts a protocol in the background, retrying on failure, then shows a success title on the
 * OfferDetailPresenter. When a result arrives, the title goes with its protocol number. When the
 * result is null or every attempt fails, the SMS variant of the message is shown.
 */
package app.valrobex.protocol.ui

import android.content.Context
import app.migration.presentation.OfferDetailPresenter
import app.migration.presentation.OfferDetailView
import app.ui.base3.BasePresenter
import br.com.timbrasil.valrobex.R
import protocol.generate.viewmodel.ProtocolPostViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProtocolSuccessPresenter(private val context: Context, private val view: OfferDetailPresenter) : BasePresenter(), OfferDetailView {

    private val protocolService by lazy { ProtocolPostViewModel(context) }

    override fun hideLoading() {
        view.showProgress()
        protocolService.postProtocol().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3)
                .doFinally { view.hideProgress() }
                .subscribe({
                    val title: String
                    if (it != null) {
                        title = context.getString(R.string.msg_sucesso)
                        view.confirmPlan(title, it.protocolNumber)
                    } else {
                        title = context.getString(R.string.msg_sucesso_sms)
                        view.loadOffer(title)
                    }
                }, {
                    // A final failure shows the same SMS message as the null-result branch.
                    val title = context.getString(R.string.msg_sucesso_sms)
                    view.loadOffer(title)
                }).also { disposables?.add(it) }
    }

}
