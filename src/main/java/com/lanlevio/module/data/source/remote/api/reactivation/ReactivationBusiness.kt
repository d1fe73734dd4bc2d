/*
 * Limits how often reactivation may run by storing the time of the last one in shared preferences
 * and comparing it with a waiting time in milliseconds.
 */
package com.lanlevio.module.data.source.remote.api.reactivation

import android.content.Context

import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager

class ReactivationBusiness(
    private val context: Context,
    private val waitingTime: Long?
) {
    private fun getTimeFromCache(): Long{
        return SharedPreferencesManager.getReconnectsInConfidence(context)
    }

    fun reactivationIsValid(): Boolean{
        val timeFromCache = this.getTimeFromCache()
        // A null waitingTime always allows it. Example: with waitingTime 60000 and a save at 1000,
        // this is true only once now exceeds 61000.
        return waitingTime == null || timeFromCache < System.currentTimeMillis() - waitingTime!!
    }

    fun save(){
        SharedPreferencesManager.setReconnectsInConfidence(context, System.currentTimeMillis())
    }
}
