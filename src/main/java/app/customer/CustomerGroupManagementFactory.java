/*
 * Builds a CustomerLimitViewModel around a CustomerGroupManagementService for Dagger. get() asks
 * the stored Provider for a service on every call and passes it to newInstance, which only calls
 * the view model constructor.
 */
package app.customer;

import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerGroupManagementFactory implements Factory<CustomerLimitViewModel> {

	public final Provider<CustomerGroupManagementService> serviceProvider;

	public CustomerGroupManagementFactory(Provider<CustomerGroupManagementService> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	public static CustomerGroupManagementFactory create(Provider<CustomerGroupManagementService> serviceProvider) {
		return new CustomerGroupManagementFactory(serviceProvider);
	}

	/**
	 * Lets callers that already hold a service build the view model without a Provider.
	 */
	public static CustomerLimitViewModel newInstance(CustomerGroupManagementService service) {
		return new CustomerLimitViewModel(service);
	}

	@Override
	public CustomerLimitViewModel get() {
		return newInstance(serviceProvider.get());
	}
}
