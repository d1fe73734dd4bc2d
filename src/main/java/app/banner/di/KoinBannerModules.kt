package app.banner.di

import u.g.c.c_2

object KoinBannerModules : c_2 {

  /**
   * Loads the repository module together with the view model module that needs it.
   */
  fun loadBannerModules() {
    u.g.c.d.a.a(
      listOf(
        BannerModules.repositoryModule,
        BannerModules.viewModelModule2
      )
    )
  }

}
