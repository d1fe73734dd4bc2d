/*
 * Saves a member's nickname through CustomerGroupManagementService and reports the outcome to a
 * NicknameView. attachView must run before saveNewNickname or isOtherServicesEnabled, because view
 * and context are lateinit and reading them unset throws. The request runs on the io scheduler and
 * its result arrives on the main thread. The subscription is added to delegate when delegate is
 * present.
 */
package app.memberdetail.di

import android.content.Context
import app.config.ConfigManager
import app.injection.BasePresenter
import app.injection.Presenter
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class NicknamePresenter() : BasePresenter(), Presenter {

    lateinit var view: NicknameView
    lateinit var customerGroupManagementService: CustomerGroupManagementService

    lateinit var context: Context

    /**
     * The no-argument primary constructor leaves the service unset, so that path needs the service
     * assigned before saveNewNickname.
     */
    constructor(customerGroupManagementService: CustomerGroupManagementService) : this() {
        this.customerGroupManagementService = customerGroupManagementService
    }

    open fun attachView(view: NicknameView, context: Context) {
        this.view = view
        this.context = context
    }


    /**
     * The value from ProfileManagerFamily.getCpfCnpjOrZero is passed as the second argument of
     * changeCustomerState.
     */
    fun getMsisdn(): String = ProfileManagerFamily.getCpfCnpjOrZero()

    open fun saveNewNickname(usageConsumptionObject: UsageConsumptionObject, nickname: String) {
        val requestDisposable = customerGroupManagementService.changeCustomerState(usageConsumptionObject.customer.id, getMsisdn(), "U", nickname)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showNicknameSaved(it, nickname)
                }, {
                    view.showNicknameError()
                    CrashReporter.recordException(it)
                })
        delegate?.add(requestDisposable)
    }

    /**
     * Returns false when the config is null, the module is absent, or isActive is null.
     */
    open fun isOtherServicesEnabled(): Boolean = ConfigManager.getInstance(context).config
            ?.getModuleByName("display-other-services")?.isActive ?: false
}
