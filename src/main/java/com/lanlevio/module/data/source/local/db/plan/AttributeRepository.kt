/*
 * Specializes BaseRepository for the plan Attribute model, passing the context and its class to
 * it.
 */
package com.lanlevio.module.data.source.local.db.plan

import android.content.Context

import com.lanlevio.module.data.model.plan.Attribute
import com.lanlevio.module.data.source.local.db.BaseRepository

class AttributeRepository(context: Context) : BaseRepository<Attribute>(context, Attribute::class.java)
