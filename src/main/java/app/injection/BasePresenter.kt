package app.injection

import l.g.b.a

abstract class BasePresenter : Presenter {

    var delegate: a? = null


    /**
     * Each start replaces delegate with a new one. Stop acts only on the current one.
     */
    override fun start() {
        delegate = a()
    }

    override fun stop() {
        delegate?.e()
    }

}
