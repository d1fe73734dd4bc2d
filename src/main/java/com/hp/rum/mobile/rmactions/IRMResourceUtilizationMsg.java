/*
 * Extends IRMMessage with network usage, session duration and an int battery usage figure.
 */
package com.hp.rum.mobile.rmactions;

public interface IRMResourceUtilizationMsg extends IRMMessage {
    long getNetworkUsage();
    void setNetworkUsage(long networkUsage);

    long getSessionDuration();
    void setSessionDuration(long sessionDuration);

    int getBatteryUsage();
    void setBatteryUsage(int batteryUsage);
}
