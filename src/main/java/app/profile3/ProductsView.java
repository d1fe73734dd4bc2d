/*
 * View contract for the customer's products. Calls show the products, a product link, one
 * customer's products with a link, or the whole product list, and switch the empty, error and
 * notice states.
 */
package app.profile3;

import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;

import app.ui.base3.PresenterProvider;

public interface ProductsView extends PresenterProvider<ProductsPresenter> {

    void showProducts();

    void showNoProducts();

    void showProductLink(String productName);

    void showCustomerProducts(CustomerDomain customer, String link);

    void showEmptyProducts();

    void showProductsError();

    void hideProductsError();

    void showProductsList(CustomerProductsDomain customerProducts);

    void showProductsNotice(String message);
}
