/*
 * Declares the dagger-android member injector for ProductDetailActivity and its Builder factory.
 */
package app.di2;

import com.lanlevio.module.productdetail.ProductDetailActivity;

import dagger.android.AndroidInjector;

public interface ProductDetailActivitySubcomponent extends AndroidInjector<ProductDetailActivity> {

    interface Builder extends AndroidInjector.Factory<ProductDetailActivity> {

    }
}
