/*
 * An empty presenter that only joins the Presenter contract with BasePresenter.
 */
package app.protocol.detail.presenter

import app.injection.BasePresenter
import app.injection.Presenter

class WelbeLiaPresenter : Presenter, BasePresenter() {
}
