/*
 * Presenter that tells its view whether the customer counts as having several products, based on
 * data read from a CustomerProductsProvider.
 */
package app.products.status.presenter;

import android.content.Context;

import com.valrobex.model.profile.domain.CustomerProductsDomain;

import app.ui.base3.BasePresenter;
import app.products.CustomerProductsProvider;
import app.products.status.ProductsStatusPresenter;
import app.products.status.ProductsStatusView;

public class ProductsStatusPresenterImpl extends BasePresenter implements ProductsStatusPresenter {

    public final ProductsStatusView view;
    public CustomerProductsProvider repository;

    public ProductsStatusPresenterImpl(ProductsStatusView view, Context context) {
        this.view = view;
        this.repository = new CustomerProductsProvider(context);
    }

    @Override
    public void checkProducts() {
        // Any exception raised while reading products, such as one from a null customer list, ends
        // in showError instead of escaping.
        try {
            this.view.showMultiProductState(hasMultipleProducts());
        } catch (Exception exception) {
            this.view.showError();
        }
    }

    // Missing product data counts as having multiple products
    public final boolean hasMultipleProducts() {
        CustomerProductsDomain customerProducts = repository.getCustomerProducts();
        // Example: one customer gives false, two or more give true, and a null domain object also
        // gives true.
        return (customerProducts == null) ? true : (customerProducts.getCustomers().size() >= 2) ? true : false;
    }
}
