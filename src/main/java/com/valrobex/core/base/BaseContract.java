package com.valrobex.core.base;

/**
 * The legacy MVP pair: a view hands out its presenter, and a presenter lets go of its view.
 */
public interface BaseContract {

    interface BasePresenter {
        void detachView();
    }

    interface BaseView {
        BasePresenter getPresenter();
    }
}
