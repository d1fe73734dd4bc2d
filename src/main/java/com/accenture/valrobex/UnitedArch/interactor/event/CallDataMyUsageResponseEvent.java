/*
 * Result of a data usage request, made in one of two ways. The bucket constructor marks success
 * and leaves cacheExpired false. The three-argument constructor sets success, error and
 * cacheExpired and leaves usageBucket null.
 */
package com.accenture.valrobex.UnitedArch.interactor.event;

import app.result.OperationResult;
import g.t.h.q0.usage.bucket.UsageBucket;

public class CallDataMyUsageResponseEvent extends OperationResult {

    public UsageBucket usageBucket;
    /**
     * Only the three-argument constructor sets this; otherwise it stays false.
     */
    public boolean cacheExpired;

    public CallDataMyUsageResponseEvent(UsageBucket usageBucketDomain) {
        this.success = true;
        setUsageBucket(usageBucketDomain);
    }

    public UsageBucket getUsageBucket () {
        return usageBucket;
    }

    public boolean isCacheExpired() {
        return cacheExpired;
    }

    public void setUsageBucket (UsageBucket usageBucketDomain) {
        this.usageBucket = usageBucketDomain;
    }

    /**
     * No bucket is set here, so getUsageBucket returns null for results built this way.
     */
    public CallDataMyUsageResponseEvent(boolean success, String error, boolean cacheExpired) {
        this.success = success;
        this.error = error;
        this.cacheExpired = cacheExpired;
    }
}
