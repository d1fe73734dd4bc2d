/*
 * Specializes BaseRepository for CustomerAccountAddress, passing the context and the
 * CustomerAccountAddress class to it.
 */
package com.lanlevio.module.data.source.local.db.customerinfo

import android.content.Context

import com.lanlevio.module.data.model.account.CustomerAccountAddress
import com.lanlevio.module.data.source.local.db.BaseRepository

class CustomerAddressRepository(context: Context) : BaseRepository<CustomerAccountAddress>(context, CustomerAccountAddress::class.java)
