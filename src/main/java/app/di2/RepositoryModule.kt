/*
 * Builds each local database repository by passing the Application to its constructor and returns
 * a new instance per call, with no state held between calls. Several results feed PresenterModule.
 * AccessTokenRepository and NotificationRepository go to createNotificationPresenter, and the
 * three customer repositories go to createCustomerAccountPresenter. An instance meant to be shared
 * must be created once by the caller.
 */
package app.di2

import android.app.Application
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAccountDocumentRepository
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAddressRepository
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerInfoRepository
import com.lanlevio.module.data.source.local.db.faq.FaqDataBlockRepository
import com.lanlevio.module.data.source.local.db.faq.FaqItemRepository
import com.lanlevio.module.data.source.local.db.faq.FaqRepository
import com.lanlevio.module.data.source.local.db.faq.FaqSectionRepository
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository

/**
 * Module for the local database repositories
 */
class RepositoryModule {

    /**
     * The Application is the only input for every repository here, so two calls with the same
     * Application still return two distinct objects.
     */
    fun provideAccessTokenRepository(application: Application):
            AccessTokenRepository {
        return AccessTokenRepository(application)
    }

    fun provideCustomerInfoRepository(application: Application):
            CustomerInfoRepository {
        return CustomerInfoRepository(application)
    }

    fun provideCustomerAccountDocumentRepository(application: Application):
            CustomerAccountDocumentRepository {
        return CustomerAccountDocumentRepository(application)
    }

    fun provideCustomerAddressRepository(application: Application):
            CustomerAddressRepository {
        return CustomerAddressRepository(application)
    }

    /**
     * The four FAQ repositories are built the same way, and none of these methods depends on
     * another having been called first.
     */
    fun provideFaqRepository(application: Application):
            FaqRepository {
        return FaqRepository(application)
    }

    fun provideFaqItemRepository(application: Application):
            FaqItemRepository {
        return FaqItemRepository(application)
    }

    fun provideFaqDataBlockRepository(application: Application):
            FaqDataBlockRepository {
        return FaqDataBlockRepository(application)
    }

    fun provideFaqSectionRepository(application: Application):
            FaqSectionRepository {
        return FaqSectionRepository(application)
    }

    fun provideNotificationRepository(application: Application):
            NotificationRepository {
        return NotificationRepository(application)
    }
}
