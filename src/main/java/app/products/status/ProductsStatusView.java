/*
 * View contract that receives the multi-product flag or an error.
 */
package app.products.status;

import app.ui.base3.PresenterProvider;

public interface ProductsStatusView extends PresenterProvider<ProductsStatusPresenter> {

    void showMultiProductState(boolean multiProductState);

    void showError();

}
