/*
 * Callbacks through which NicknamePresenter reports whether a nickname save succeeded or failed.
 */
package app.memberdetail.di

import app.injection.PresenterView
import com.lanlevio.module.data.model.customer.CustomerChangedProtocol

interface NicknameView : PresenterView {
    fun showNicknameSaved(customerChangedProtocol: CustomerChangedProtocol, name: String)
    fun showNicknameError()
}
