/*
 * A presenter that only builds a ProtocolInitializer from the given context when it is created and
 * keeps it in a private field.
 */
package app.search.protocol.presenter

import android.content.Context
import app.injection.BasePresenter
import protocol.repository.impl.ProtocolInitializer

class SearchProtocolPresenterImpl(private val context: Context, private val view: SearchProtocolView) : SearchProtocolPresenter, BasePresenter() {

    private val repository = ProtocolInitializer(context)

}
