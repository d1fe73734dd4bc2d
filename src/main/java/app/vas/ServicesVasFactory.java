/*
 * Builds a ServiceDeleteViewModel around a ServicesVasService for Dagger. get() pulls a service
 * from the stored Provider on each call and hands it to newInstance.
 */
package app.vas;

import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesVasFactory implements Factory<ServiceDeleteViewModel> {
	public final Provider<ServicesVasService> serviceProvider;

	public ServicesVasFactory(Provider<ServicesVasService> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	public static ServicesVasFactory create(Provider<ServicesVasService> serviceProvider) {
		return new ServicesVasFactory(serviceProvider);
	}

	/**
	 * Builds the view model from a service the caller already holds, without going through the
	 * Provider.
	 */
	public static ServiceDeleteViewModel newInstance(ServicesVasService servicesVasService) {
		return new ServiceDeleteViewModel(servicesVasService);
	}

	@Override
	public ServiceDeleteViewModel get() {
		return newInstance(serviceProvider.get());
	}
}
