/*
 * Declares a credit presenter type that adds nothing to Presenter.
 */
package app.credit

import app.ui.base3.Presenter

interface CreditListener : Presenter
