/*
 * Binds BaseRepository to CustomerProduct; with an empty body, all behaviour is inherited from
 * BaseRepository.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.customer.CustomerProduct
import com.lanlevio.module.data.source.local.db.BaseRepository

class CustomerProductRepository(context :Context): BaseRepository<CustomerProduct>(context,CustomerProduct::class.java) {
}
