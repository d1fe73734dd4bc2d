/*
 * Specializes BaseRepository for Property, passing the context and the Property class to it.
 */
package com.lanlevio.module.data.source.local.db.config

import android.content.Context

import com.lanlevio.module.data.model.config.Property
import com.lanlevio.module.data.source.local.db.BaseRepository

class PropertyRepository(context: Context) : BaseRepository<Property>(context, Property::class.java)
