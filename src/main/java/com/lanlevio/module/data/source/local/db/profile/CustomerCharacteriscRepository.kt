/*
 * Binds BaseRepository to CustomerCharacterisc; the empty body means every member comes from
 * BaseRepository.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.customer.CustomerCharacterisc
import com.lanlevio.module.data.source.local.db.BaseRepository

class CustomerCharacteriscRepository(context :Context): BaseRepository<CustomerCharacterisc>(context,CustomerCharacterisc::class.java) {
}
