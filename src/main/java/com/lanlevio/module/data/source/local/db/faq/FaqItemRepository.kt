/*
 * Specializes BaseRepository for the FAQ Item model, passing the context and its class.
 */
package com.lanlevio.module.data.source.local.db.faq

import android.content.Context

import com.lanlevio.module.data.model.faq.Item
import com.lanlevio.module.data.source.local.db.BaseRepository

class FaqItemRepository(context: Context) : BaseRepository<Item>(context, Item::class.java)
