/*
 * Declares the results ConfigPushPresenter delivers: the loaded ConfigService, the ConfigsProtocol
 * reply to a patch, and a separate error for each request.
 */
package app.push.config.view

import app.injection.PresenterView
import com.lanlevio.module.data.model.notification.configPush.ConfigService
import com.accenture.meutim.model.configPush.ConfigsProtocol

interface ConfigPushView : PresenterView {
    fun showConfigError()
    fun showPatchError()
    fun showConfig(result: ConfigService)
    fun onConfigPatched(result: ConfigsProtocol)
}
