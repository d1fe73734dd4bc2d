/*
 * Fetches the remote list and turns each emitted entity into a domain object.
 */
package com.lanlevio.module.data.model.invoice.usecase

import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import com.lanlevio.module.data.source.remote.api.invoice.CalteLinFamilyService

import io.reactivex.Observable

class CalteLinUseCase (private val calteLinFamilyService: CalteLinFamilyService) {
    fun callCalteLinList(): Observable<CalteLinDomain> {
        // The map runs per emitted entity only after the Observable is subscribed, and service
        // errors pass through unchanged.
        return calteLinFamilyService.getCalteLinList().map { CalteLinDomain.convertEntityToDomain(it) }
    }
}
