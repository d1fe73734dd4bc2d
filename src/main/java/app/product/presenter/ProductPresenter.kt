/*
 * Sends product status changes through ProductService and records product click analytics,
 * reporting results to the attached ProductView. The secondary constructor supplies the service
 * and tracker, and attachView supplies the view and Context. Both must run before the other
 * methods, since view, context and productService are lateinit and throw if read while unset. Each
 * status change runs on the IO scheduler, turns loading on at subscription and off when the stream
 * ends, and then shows either the returned protocol or an error.
 */
package app.product.presenter

import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics.ga.AnalyticsManager
import app.injection.BasePresenter
import app.injection.Presenter
import app.product.ProductView
import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.data.model.product.context.ProductContext
import com.lanlevio.module.data.source.remote.api.product.ProductService
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductPresenter() : BasePresenter(), Presenter {

    lateinit var view: ProductView
    lateinit var context: Context
    lateinit var productService: ProductService
    private var dashboardManager: AnalyticsTracker? = null

    constructor(productService: ProductService,
                dashboardManager: AnalyticsTracker) : this() {

        this.productService = productService
        this.dashboardManager = dashboardManager
    }

    fun attachView(view: ProductView, context: Context) {
        this.view = view
        this.context = context
    }

    /**
     * Sends an event only when the profile is both master and family and the product has a name.
     * For example, the name "Plano Familia" gives the label "{SEGMENT}-plano-familia", and the
     * action is "{SEGMENT}-" followed by text.
     */
    fun trackProductClick(text: String, baseProduct: BaseProduct, buttonText: String) {

        if (ProfileManagerFamily.isMaster
                && ProfileManagerFamily.isFamily) {

            val name = baseProduct.name
            if (name != null) {
                val planLabel = String.format("{SEGMENT}-%s", name.toLowerCase().replace(" ", "-"))

                AnalyticsManager.init(context)
                        .sendLabeledEvent("AppExample-{SEGMENT}-Meu-Perfil",
                                planLabel,
                                "{SEGMENT}-" + text)
            }
        }
    }

    fun changeDependentStatus(baseProduct: BaseProduct, productContext: ProductContext) {

        productService.changeDependentStatus(productContext, baseProduct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.setLoading(true) }
                .doFinally { view.setLoading(false) }
                .subscribe({ t -> view.showProtocol(t.protocol) }, { view.showError() })
    }

    fun changeMasterStatus(baseProduct: BaseProduct) {

        productService.changeMasterStatus(baseProduct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.setLoading(true) }
                .doFinally { view.setLoading(false) }
                .subscribe({ t -> view.showProtocol(t.protocol) }, { view.showError() })
    }
}
