/*
 * Binds BaseRepository to CustomerDocument; with an empty body, all behaviour is inherited from
 * BaseRepository.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.customer.CustomerDocument
import com.lanlevio.module.data.source.local.db.BaseRepository

class CustomerDocumentRepository(context :Context): BaseRepository<CustomerDocument>(context,CustomerDocument::class.java) {
}
