/*
 * Dagger factory for PlanViewModel that holds one Provider per constructor dependency. Each get
 * call asks all five providers for an instance and passes them, in constructor order, to a new
 * PlanViewModel. create builds the factory from the providers, and newInstance builds the view
 * model straight from dependencies that already exist.
 */
package app.priveria.ui;

import com.lanlevio.module.data.source.remote.api.customer.loyalty.LoyaltyService;
import com.lanlevio.module.data.source.remote.api.myprofile.MyProfileService;
import com.lanlevio.module.data.source.remote.api.myprofile.usecase.benefitsusecase.BenefitsUseCase;
import com.lanlevio.module.data.source.remote.api.product.ProductService;
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDataFactory implements Factory<PlanViewModel> {
    public final Provider<MyProfileService> myProfileService;
    public final Provider<ProductService> productService;
    public final Provider<ServicesVasService> servicesVasService;
    public final Provider<LoyaltyService> loyaltyService;
    public final Provider<BenefitsUseCase> benefitsUseCase;

    /**
     * The providers are stored unresolved, so no dependency is asked for until get is called.
     */
    public PlanDataFactory(Provider<MyProfileService> myProfileService, Provider<ProductService> productService, Provider<ServicesVasService> servicesVasService, Provider<LoyaltyService> loyaltyService, Provider<BenefitsUseCase> benefitsUseCase) {
        this.myProfileService = myProfileService;
        this.productService = productService;
        this.servicesVasService = servicesVasService;
        this.loyaltyService = loyaltyService;
        this.benefitsUseCase = benefitsUseCase;
    }

    public static PlanDataFactory create(Provider<MyProfileService> myProfileService, Provider<ProductService> productService, Provider<ServicesVasService> servicesVasService, Provider<LoyaltyService> loyaltyService, Provider<BenefitsUseCase> benefitsUseCase) {
        return new PlanDataFactory(myProfileService, productService, servicesVasService, loyaltyService, benefitsUseCase);
    }

    public static PlanViewModel newInstance(MyProfileService myProfileService, ProductService productService, ServicesVasService servicesVasService, LoyaltyService loyaltyService, BenefitsUseCase benefitsUseCase) {
        return new PlanViewModel(myProfileService, productService, servicesVasService, loyaltyService, benefitsUseCase);
    }

    @Override
    public PlanViewModel get() {
        // Each call makes a new PlanViewModel; whether the services inside it are shared between
        // calls depends on how each provider is bound.
        return newInstance(myProfileService.get(), productService.get(), servicesVasService.get(), loyaltyService.get(), benefitsUseCase.get());
    }
}
