/*
 * Fetches classifications remotely through a lazily built ServiceConnector and saves them through
 * ClassificationPreferences.
 */
package com.valrobex.network.feature.classification.repository

import android.content.Context

import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences
import com.valrobex.network.feature.classification.data.source.remote.api.ClassificationsApi
import com.valrobex.network.feature.classification.model.entity.ClassificationResponse
import com.valrobex.network.service.ServiceConnector

import app.config3.EnvironmentUrls

import io.reactivex.Observable

class ClassificationRepositoryImpl : ClassificationRepository {

    /**
     * The connector is created on the first getClassifications call and then reused for the life
     * of this repository.
     */
    private val service: ServiceConnector by lazy {
        ServiceConnector()
    }

    override fun getClassifications(): Observable<ClassificationResponse> {
        // The base URL comes from EnvironmentUrls.getPmidUrl() each time, and a new
        // ClassificationsApi is requested on each call.
        return service.createPmidApi(EnvironmentUrls.getPmidUrl(), ClassificationsApi::class.java).getClassifications()
    }

    override fun saveClassifications(context: Context, classifications: ClassificationResponse) {
        // Delegates storage entirely to ClassificationPreferences, keyed by the given context.
        ClassificationPreferences.set(context, classifications)
    }
}
