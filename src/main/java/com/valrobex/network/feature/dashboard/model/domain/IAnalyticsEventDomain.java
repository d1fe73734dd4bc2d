/*
 * Lets an analytics event report whether it is valid and convert itself into AnalyticsEventData.
 */
package com.valrobex.network.feature.dashboard.model.domain;

import com.valrobex.network.feature.dashboard.model.entity.AnalyticsEventData;

public interface IAnalyticsEventDomain {

    boolean isValid();

    AnalyticsEventData getModelData();
}
