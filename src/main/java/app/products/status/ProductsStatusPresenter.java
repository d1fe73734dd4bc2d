/*
 * Presenter contract with one call that checks the customer's products.
 */
package app.products.status;

import app.ui.base3.Presenter;

public interface ProductsStatusPresenter extends Presenter {

    void checkProducts();

}
