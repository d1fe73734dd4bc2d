/*
 * Builds an OfferQualificationPresenter by passing a ProductOfferingService to
 * PresenterModule.createProductOfferingPresenter. The class is abstract, and its static method
 * needs no instance of it; a null result throws NullPointerException.
 */
package app.di2;

import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService;

import app.offers.eligibility.presenter.OfferQualificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductOfferingFactory implements Factory<OfferQualificationPresenter> {
  public static OfferQualificationPresenter provideProductOffering(PresenterModule instance,
      ProductOfferingService productOfferingService) {
    return Preconditions.checkNotNullFromProvides(instance.createProductOfferingPresenter(productOfferingService));
  }
}
