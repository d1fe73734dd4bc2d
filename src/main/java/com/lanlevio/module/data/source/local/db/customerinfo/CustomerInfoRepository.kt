/*
 * Specializes BaseRepository for CustomerAccountInfo, passing the context and the
 * CustomerAccountInfo class to it.
 */
package com.lanlevio.module.data.source.local.db.customerinfo

import android.content.Context

import com.lanlevio.module.data.model.account.CustomerAccountInfo
import com.lanlevio.module.data.source.local.db.BaseRepository

class CustomerInfoRepository(context: Context) : BaseRepository<CustomerAccountInfo>(context, CustomerAccountInfo::class.java)
