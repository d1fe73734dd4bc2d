/*
 * Marks the password screen's presenter as a Presenter, adding no members.
 */
package g.t.h.p0.password

import app.ui.base3.Presenter

interface PasswordPresenter: Presenter
