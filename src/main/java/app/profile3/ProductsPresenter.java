/*
 * Marker presenter contract for the products area that adds nothing beyond Presenter.
 */
package app.profile3;

import app.ui.base3.Presenter;

public interface ProductsPresenter extends Presenter {

}
