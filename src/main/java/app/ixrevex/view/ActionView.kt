/*
 * Presenter contract that adds a refresh request to the base Presenter.
 */
package app.ixrevex.view

import app.ui.base3.Presenter

interface ActionView : Presenter {

    fun onRefresh()
}
