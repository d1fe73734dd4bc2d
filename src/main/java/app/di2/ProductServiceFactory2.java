/*
 * Builds a ProductPresenter from a ProductService and an AnalyticsTracker, named dashboardManager,
 * through PresenterModule.createProductPresenter; its static method needs no instance of the
 * abstract class.
 */
package app.di2;

import com.lanlevio.module.data.source.remote.api.product.ProductService;

import app.analytics.AnalyticsTracker;
import app.product.presenter.ProductPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductServiceFactory2 implements Factory<ProductPresenter> {
  public static ProductPresenter provideProduct(PresenterModule instance,
      ProductService productService, AnalyticsTracker dashboardManager) {
    return Preconditions.checkNotNullFromProvides(instance.createProductPresenter(productService, dashboardManager));
  }
}
