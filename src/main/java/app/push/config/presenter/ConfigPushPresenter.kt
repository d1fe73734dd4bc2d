/*
 * Loads and saves the user's push notification settings through PushOptinService and reports each
 * outcome to the attached ConfigPushView. attach must run first, since both calls read the
 * lateinit view from their callbacks. Each request runs on the io scheduler and delivers on the
 * main thread. Errors go both to a view method specific to the request and to CrashReporter.
 */
package app.push.config.presenter

import android.content.Context
import app.injection.BasePresenter
import app.injection.Presenter
import app.push.config.view.ConfigPushView
import app.ui.helpers.CrashReporter
import com.accenture.meutim.model.configPush.Config
import com.lanlevio.module.data.model.notification.configPush.ConfigService
import com.lanlevio.module.data.source.remote.api.pushoptin.PushOptinService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConfigPushPresenter internal constructor(private val pushOptinService: PushOptinService) : BasePresenter(), Presenter {

    lateinit var view: ConfigPushView

    lateinit var context: Context

    fun attach(view: ConfigPushView, context: Context) {
        this.view = view
        this.context = context
    }

    fun callGetConfig() {
        val requestDisposable = pushOptinService.getConfigPush()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    result -> view.showConfig(result)
                }, { error -> view.showConfigError()
                    CrashReporter.recordException(throwable = error)})
        // When delegate is null, requestDisposable is not passed on to anything.
        delegate?.add(requestDisposable)
    }

    /**
     * Wraps the given list as the config field of a new ConfigService and sends it as the patch
     * body. The reply, a ConfigsProtocol, goes to onConfigPatched.
     */
    fun callPatchConfig(configs: ArrayList<Config>) {
        val requestDisposable = pushOptinService.patchConfigPush(ConfigService().apply { config = configs })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> view.onConfigPatched(result) }, { error -> view.showPatchError()
                    CrashReporter.recordException(throwable = error)})
        delegate?.add(requestDisposable)
    }
}
