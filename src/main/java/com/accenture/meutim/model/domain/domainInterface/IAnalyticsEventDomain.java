/*
 * Contract for an event that supplies its analytics data and reports whether it is valid.
 */
package com.accenture.meutim.model.domain.domainInterface;

import com.valrobex.network.feature.dashboard.model.entity.AnalyticsEventData;

public interface IAnalyticsEventDomain {

    AnalyticsEventData getModelData();
    boolean isValid();

}
