/*
 * Dagger factory that builds a ProductListViewModel from a ProductService and a
 * ServicesVasService. The providers are kept at construction and read only in get, which pulls one
 * value from each and passes them to newInstance, so each get call yields a new view model.
 */
package app.memberdetail.di;

import com.lanlevio.module.data.source.remote.api.product.ProductService;
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductServicesPresenterFactory implements Factory<ProductListViewModel> {
  public final Provider<ProductService> productServiceProvider;

  public final Provider<ServicesVasService> servicesVasServiceProvider;

  public ProductServicesPresenterFactory(Provider<ProductService> productServiceProvider,
      Provider<ServicesVasService> servicesVasServiceProvider) {
    this.productServiceProvider = productServiceProvider;
    this.servicesVasServiceProvider = servicesVasServiceProvider;
  }

  public static ProductServicesPresenterFactory create(
      Provider<ProductService> productServiceProvider,
      Provider<ServicesVasService> servicesVasServiceProvider) {
    return new ProductServicesPresenterFactory(productServiceProvider, servicesVasServiceProvider);
  }

  /**
   * Builds the view model straight from ready instances, for callers that hold no providers.
   */
  public static ProductListViewModel newInstance(ProductService productService,
      ServicesVasService servicesVasService) {
    return new ProductListViewModel(productService, servicesVasService);
  }

  @Override
  public ProductListViewModel get() {
    return newInstance(productServiceProvider.get(), servicesVasServiceProvider.get());
  }
}
