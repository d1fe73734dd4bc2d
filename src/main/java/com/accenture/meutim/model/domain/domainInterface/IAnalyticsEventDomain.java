package com.accenture.meutim.model.domain.domainInterface;

import com.accenture.meutim.model.analyticsevent.AnalyticsEventData;

/**
 * Pairs the event's model data with a validity check of its own.
 */
public interface IAnalyticsEventDomain {

    AnalyticsEventData getModelData();
    boolean isValid();

}
