/*
 * Presenter contract whose loadMessages starts fetching the message for the view.
 */
package app.messages.view

import app.ui.base3.Presenter

interface MessagesPresenter: Presenter {
    fun loadMessages()
}
