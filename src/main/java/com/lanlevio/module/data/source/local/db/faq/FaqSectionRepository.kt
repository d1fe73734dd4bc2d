/*
 * Specializes BaseRepository for the FAQ Section model, passing the context and its class to it.
 */
package com.lanlevio.module.data.source.local.db.faq

import android.content.Context

import com.lanlevio.module.data.model.faq.Section
import com.lanlevio.module.data.source.local.db.BaseRepository

class FaqSectionRepository(context: Context):
    BaseRepository<Section>(context, Section::class.java)
