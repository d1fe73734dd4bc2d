/*
 * Declares two Koin modules: one binds CarouselRepository to a single shared
 * CarouselRepositoryImpl, the other builds CarouselViewModel from that binding.
 */
package app.banner.di

import hub.carousel.viewmodel.CarouselViewModel
import hub.carousel.repository.CarouselRepository
import hub.carousel.repository.CarouselRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object BannerModules {

  val repositoryModule = module {
    single<CarouselRepository> { CarouselRepositoryImpl() }
  }

  val viewModelModule2 = module {
    viewModel { CarouselViewModel(get(CarouselRepository::class, null, null)) }
  }
}
