/*
 * Binds BaseRepository to CustomerRealizingService; CustomerRepository builds one for each
 * realizing service of a product.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.customer.CustomerRealizingService
import com.lanlevio.module.data.source.local.db.BaseRepository

class CustomerRealizingServiceRepository(context :Context): BaseRepository<CustomerRealizingService>(context,CustomerRealizingService::class.java) {
}
