/*
 * Marker contract for the protocol search presenter, with no members beyond Presenter.
 */
package app.search.protocol.presenter

import app.injection.Presenter

interface SearchProtocolPresenter : Presenter
