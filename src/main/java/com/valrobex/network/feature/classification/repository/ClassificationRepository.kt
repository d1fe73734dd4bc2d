/*
 * This repository contract fetches classifications as an Observable and stores a given response
 * using a Context.
 */
package com.valrobex.network.feature.classification.repository

import android.content.Context

import com.valrobex.network.feature.classification.model.entity.ClassificationResponse

import io.reactivex.Observable

interface ClassificationRepository {

    fun getClassifications(): Observable<ClassificationResponse>

    fun saveClassifications(context: Context, classifications: ClassificationResponse)
}
