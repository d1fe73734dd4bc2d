/*
 * Narrows PresenterProvider so it supplies CreditListener presenters only.
 */
package app.credit

import app.ui.base3.PresenterProvider

interface CreditProvider : PresenterProvider<CreditListener>
