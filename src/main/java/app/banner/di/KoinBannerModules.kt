/*
 * Adds both banner Koin modules to the already started global Koin context in one call.
 */
package app.banner.di

import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object KoinBannerModules : KoinComponent {

  fun loadBannerModules() {
    loadKoinModules(
      listOf(
        BannerModules.repositoryModule,
        BannerModules.viewModelModule2
      )
    )
  }

}
