/*
 * Stores the given ProductPresenter in a ProductDetailActivity's productDetailPresenter field,
 * replacing any presenter it already held.
 */
package app.product;

import com.lanlevio.module.productdetail.ProductDetailActivity;

import app.product.presenter.ProductPresenter;

public final class ProductDetailInjector {

    public static void injectPresenter(ProductDetailActivity instance, ProductPresenter productDetailPresenter) {
        instance.productDetailPresenter = productDetailPresenter;
    }
}
