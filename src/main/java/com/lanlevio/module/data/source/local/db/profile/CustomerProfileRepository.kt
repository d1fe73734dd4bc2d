/*
 * Binds BaseRepository to CustomerFamilyProfile; with an empty body, all behaviour is inherited
 * from BaseRepository.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.customer.CustomerFamilyProfile
import com.lanlevio.module.data.source.local.db.BaseRepository

class CustomerProfileRepository(context :Context): BaseRepository<CustomerFamilyProfile>(context,CustomerFamilyProfile::class.java) {
}
