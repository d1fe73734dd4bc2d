/*
 * Specializes BaseRepository for the plan Parameter model, passing the context and its class to
 * it.
 */
package com.lanlevio.module.data.source.local.db.plan

import android.content.Context

import com.lanlevio.module.data.model.plan.Parameter
import com.lanlevio.module.data.source.local.db.BaseRepository

class ParameterRepository(context: Context) : BaseRepository<Parameter>(context, Parameter::class.java)
