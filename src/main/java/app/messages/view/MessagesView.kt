/*
 * View contract that receives the loaded message, which may be null, and displays it.
 */
package app.messages.view

import app.ui.base3.PresenterProvider
import com.valrobex.network.feature.messages.model.domain.MessageDomain

interface MessagesView: PresenterProvider<MessagesPresenter> {
    fun showMessage(messages: MessageDomain?)
}
