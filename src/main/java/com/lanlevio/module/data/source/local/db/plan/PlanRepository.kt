package com.lanlevio.module.data.source.local.db.plan

import android.content.Context

import com.lanlevio.module.data.model.plan.Plan
import com.lanlevio.module.data.source.local.db.BaseRepository

/**
 * Stores plan rows; PlanDatabaseManager looks them up by msisdn as id.
 */
class PlanRepository(context: Context) : BaseRepository<Plan>(context, Plan::class.java)
